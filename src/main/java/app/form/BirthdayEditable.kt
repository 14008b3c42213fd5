package app.form

data class BirthdayEditable(val birthday: String) : SectionsProvider {
    override fun getSections() : List<FormStep> {
        // Builds new forms from a new factory on every call.
        return RegistrationFormFactory().buildEditForms(birthday)
    }
}
