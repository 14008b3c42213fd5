/*
 * Supplies a birthday's edit-form sections, rebuilt by a new factory on every read.
 */
package app.form

data class BirthdayEditable(val birthday: String) : SectionsProvider {
    override val sections: List<ScreenStruct> get() {
        return RegistrationFormFactory(0).buildEditForms(birthday)
    }
}
