/*
 * Describes the full-name step of the broker-account registration as a set of constants plus one
 * builder. createScreen returns an input that uses the FULL_NAME validator and a keyboard that
 * capitalizes each word. Its value is sent as the name parameter, and the input is editable only
 * when isNew is true, so a name already registered is shown but locked.
 */
package app.form

/**
 * The full-name screen of the broker-account registration: its id and tracking name, the customer
 * data path it is sent to, its title and the name input.
 */
class FullNameScreen : FormFieldSource {
    val screenId = "fullName"
    val screenKey = "full_name"
    val path = "v1/registration/customer"
    val title = "Qual é o seu nome completo?"

    /**
     * The name input prefilled with [expected]; a name already registered ([isNew] false) is shown
     * without being editable.
     */
    fun createScreen(expected: String, isNew: Boolean) = InputComponentStruct(
        nameParameter = "name",
        validator = ValidationType.FULL_NAME,
        id = "3",
        value = expected,
        type = ComponentType.INPUT,
        placeholder = "Nome completo",
        keyboardConfiguration = KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.WORDS),
        enabled = isNew
    )
}
