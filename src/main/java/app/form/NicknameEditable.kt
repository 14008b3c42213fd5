/*
 * Builds a one-screen editable form for a name. The screen has a title, a NOTEMPTY input prefilled
 * with the current name, a hidden email field and whatever buildExtraFields returns, appended
 * last. The sections getter rebuilds the whole list on every access.
 */
package app.form

import app.util3.SuitabilityFormUtils
import app.util3.buildButtonSettings
import app.util3.buildExtraFields

data class NicknameEditable(
    val name: String,
) : SectionsProvider {
    override val sections: List<ScreenStruct>
        get() {
            // This one presets instance feeds the title, extra-field and button builders, so all
            // three read the same configuration.
            val items = FieldPresets()
            return listOf(
                ScreenStruct(
                    showProgressBar = false,
                    mustRequestFlow = false,
                    id = "name",
                    components = listOf(
                            SuitabilityFormUtils.buildTitleItem(items, "Como podemos\nte chamar?"),
                            InputComponentStruct(
                                nameParameter = "name",
                                validator = ValidationType.NOTEMPTY,
                                id = "2",
                                value = name,
                                type = ComponentType.INPUT,
                                placeholder = "Nome",
                                keyboardConfiguration = KeyboardConfig(KeyboardType.NORMAL, capitalized = AutoCapitalize.WORDS)
                            ),
                            FormComponent2(
                                id = "-1",
                                type = ComponentType.HIDDEN,
                                name = "email",
                            )
                    ) + buildExtraFields(items),
                    screenName = "real_time_name",
                    ).apply {
                        // Button settings are set on the finished screen through apply, using the
                        // same presets as the components.
                        buttonSettings = buildButtonSettings(items)
                    }
            )
        }
}
