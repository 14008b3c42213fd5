package app.form

import app.util3.SuitabilityFormUtils
import app.util3.TextFactory

/**
 * Builds a single editable CPF screen that continues to the "name" step, prefilled with cpf.
 */
data class CpfEditable(val cpf: String) : SectionsProvider {

    override val sections: List<ScreenStruct> get() {
        val modelScreen = CpfScreen()

        return listOf(
            ScreenStruct(
                false,
                subsequentStep = "name",
                event = "real_time_cpf",
                items = listOf(
                    SuitabilityFormUtils.createTitle(modelScreen, modelScreen.title),
                    InputComponentStruct(
                        fieldName = "document_number",
                        type = ValidationType.CPF,
                        fieldFormat = "2",
                        value = cpf,
                        type2 = ComponentType.INPUT,
                        label = "CPF",
                        placeholder = null,
                        keyboardSettings = KeyboardSettings(KeyboardType.DECIMAL_PAD, AutoCapitalize.NONE),
                        readOnly = false
                    )
                ) + TextFactory.createComponents(modelScreen)
            ).apply {
                // Button settings are set after construction because ScreenStruct takes them as a
                // mutable property.
                buttonSettings = TextFactory.createButtonSettings(modelScreen)
            }
        )
    }

    /**
     * Custom toString prints the class name as CPFEditable.
     */
    override fun toString(): String = "CPFEditable(cpf=$cpf)"
}
