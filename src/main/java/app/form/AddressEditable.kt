package app.form

data class AddressEditable(
    val cep: String
): SectionsProvider {
    /**
     * A new RegistrationForms is built on every call, keyed by the cep.
     */
    override fun getSections(): List<ScreenStruct> = RegistrationForms().formsForValue(cep)
}
