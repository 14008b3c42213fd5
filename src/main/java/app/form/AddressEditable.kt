/*
 * Exposes form sections that are rebuilt from the stored cep on each read.
 */
package app.form

data class AddressEditable(
    val cep: String
): SectionsProvider {
    override val sections: List<ScreenStruct> get() = RegistrationForms(0).formsForValue(cep)
}
