/*
 * Supplies a single editable screen for entering a CPF, prefilled with the held value. A CpfScreen
 * supplies the title, the extra fields and the button settings. The sections getter builds a new
 * screen list, with a new CpfScreen, on every access.
 */
package app.form

import app.util3.SuitabilityFormUtils
import app.util3.buildButtonSettings
import app.util3.buildExtraFields

data class CpfEditable(val cpf: String) : SectionsProvider {

    override val sections: List<ScreenStruct> get() {
        // One CpfScreen instance feeds the title, extra fields and button settings, so all three
        // describe the same screen.
        val modelScreen = CpfScreen()

        return listOf(
            ScreenStruct(
                false,
                id = "name",
                screenName = "real_time_cpf",
                components = listOf(
                    SuitabilityFormUtils.buildTitleItem(modelScreen, modelScreen.title),
                    InputComponentStruct(
                        nameParameter = "document_number",
                        validator = ValidationType.CPF,
                        id = "2",
                        value = cpf,
                        type = ComponentType.INPUT,
                        placeholder = "CPF",
                        mask = null,
                        keyboardConfiguration = KeyboardConfig(KeyboardType.DECIMAL_PAD, AutoCapitalize.NONE),
                        enabled = true
                    )
                ) + buildExtraFields(modelScreen)
            ).apply {
                // The button settings are assigned after construction, through apply, because they
                // are not a constructor argument here.
                buttonSettings = buildButtonSettings(modelScreen)
            }
        )
    }

    /**
     * Only the cpf appears in the output, under the CPFEditable label.
     */
    override fun toString(): String = "CPFEditable(cpf=$cpf)"
}
