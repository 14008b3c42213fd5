/*
 * Builds one document-display screen each time sections is read: a title, two disabled input
 * fields with the given document type and number, then the shared extra fields. The screen's
 * button settings are replaced after it is built.
 */
package app.form

import app.util3.SuitabilityFormUtils
import app.util3.buildButtonSettings
import app.util3.buildExtraFields

data class DocumentEditable(
    val documentType: String,
    val value: String
) : SectionsProvider {

    override val sections: List<ScreenStruct>
        get() {
            // The same sectionItem goes to every builder call below, so the title, the extra
            // fields and both button settings are built against one instance.
            val sectionItem = BasicSectionItem()
            val confirmButton = SuitabilityFormUtils.buildConfirmEditionButton(sectionItem)
            val validationType = ValidationType.NONE
            val componentType = ComponentType.INPUT
            val keyboardType = KeyboardType.DECIMAL_PAD
            val autoCapitalize = AutoCapitalize.NONE
            val components = arrayOf(
                SuitabilityFormUtils.buildTitleItem(sectionItem, "Qual é o seu documento?"),
                InputComponentStruct(
                    "document_number", validationType, "2", documentType, componentType,
                    "Tipo do documento",
                    keyboardConfiguration = KeyboardConfig(keyboardType, autoCapitalize),
                    enabled = false
                ),
                InputComponentStruct(
                    "document_number", validationType, "2", value, componentType, "Número do documento",
                    keyboardConfiguration = KeyboardConfig(keyboardType, autoCapitalize),
                    enabled = false
                ),
            ).toList() + buildExtraFields(sectionItem)
            val screen = ScreenStruct(
                false,
                id = "documentEdition",
                components = components,
                buttonSettings = confirmButton,
                screenName = "document_edition"
            )
            // This replaces the confirm-edition settings passed to the constructor, so the
            // returned screen carries the result of buildButtonSettings. confirmButton is still
            // built first.
            screen
                .buttonSettings = buildButtonSettings(sectionItem)
            return listOf(screen)
        }
}
