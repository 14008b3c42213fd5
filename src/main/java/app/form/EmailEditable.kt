/*
 * Builds a one-screen email form each time sections is read. The screen holds a heading, a
 * disabled input prefilled with the given email, and the shared extra fields. Its button settings
 * come from the same callback.
 */
package app.form

import app.util3.buildButtonSettings
import app.util3.buildExtraFields

data class EmailEditable(val email: String): SectionsProvider {
    override val sections: List<ScreenStruct> get() {
        // One callback instance goes to both builders, so the button settings and the extra fields
        // share it.
        val callback = CompositeCallback()
        val buttonSettings = buildButtonSettings(callback)
        // The extra fields are appended after the heading and the email input, so they always
        // follow them.
        val components = listOf(
            TextComponentStruct(
                "1",
                ComponentType.TEXT,
                "Qual é seu e-mail?",
                TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
            ),
            InputComponentStruct(
                nameParameter = "email",
                validator = ValidationType.EMAIL,
                id = "2",
                value = email,
                type = ComponentType.INPUT,
                placeholder = "E-mail",
                keyboardConfiguration = KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.WORDS),
                layoutParams = LayoutParams(
                    top = MarginSize.LARGE
                ),
                enabled = false,
            )
        ) + buildExtraFields(callback)
        val sections = listOf(
            ScreenStruct(
                showProgressBar = false,
                id = "email",
                components = components,
                buttonSettings = buttonSettings,
            )
        )
        return sections
    }
}
