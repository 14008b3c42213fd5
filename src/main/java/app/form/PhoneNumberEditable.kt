/*
 * Supplies the phone number edit screens, rebuilt by the factory on every read.
 */
package app.form

data class PhoneNumberEditable(
    private val phoneNumber: String
) : SectionsProvider {
    override val sections: List<ScreenStruct>
        get() = RegistrationFormFactory(1).buildEditForms(
            value = phoneNumber,
        )
}
