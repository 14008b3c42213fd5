package app.form

import app.util3.SuitabilityFormUtils
import app.util3.TextFactory

data class NicknameEditable(
    val name: String,
) : SectionsProvider {
    override val sections: List<ScreenStruct>
        get() {
            // The getter builds new presets and a new screen on every read, so sections is not
            // cached and any changes made to it are lost.
            val items = FieldPresets()
            return listOf(
                ScreenStruct(
                    cannotGoBack = false,
                    saveAllInternally = false,
                    ruleForSave = "name",
                    items = listOf(
                            SuitabilityFormUtils.buildTitleItem(items, "Como podemos\nte chamar?"),
                            InputComponentStruct(
                                nameParameter = "name",
                                validator = ValidationType.NOTEMPTY,
                                id = "2",
                                value = name,
                                type = ComponentType.INPUT,
                                placeholder = "Nome",
                                keyboardConfig = KeyboardConfig(KeyboardType.NORMAL, autoCapitalize = AutoCapitalize.WORDS)
                            ),
                            FormComponent2(
                                id = "-1",
                                type = ComponentType.HIDDEN,
                                nameParameter = "email",
                            )
                    ) + TextFactory.extraItems(items),
                    dontEvaluateVisibilityRules = "real_time_name",
                    ).apply {
                        // Set after construction because it depends on the same presets instance
                        // used for the items.
                        buttonSettings = TextFactory.buttonSettings(items)
                    }
            )
        }
}
