/*
 * Builds four fixed components for a US person declaration: a yes/no single selection, a link
 * button, a tax id input and a hidden country field. Each call returns a new object with a
 * hard-coded id, 4 through 7, so screens that combine these presets depend on those ids staying
 * distinct.
 */
package app.form

open class FieldPresets() : FormFieldSource {
    /**
     * Builds a square-styled single selection under is_us_person with two radio options, Sim and
     * Não, starting from the given value.
     */
    fun usPersonPreset(value: String): SingleSelectionContainerStruct {
        return SingleSelectionContainerStruct(
            nameParameter = "is_us_person",
            id = "4",
            value = value,
            type = ComponentType.SINGLE_SELECTION,
            content = listOf(
                SimpleField("true", "3", ComponentType.RADIO, "Sim"),
                SimpleField("false", "4", ComponentType.RADIO, "Não")
            ),
            style = SelectionStyle.SQUARE
        )
    }

    /**
     * Returns a link button with no top margin, left alignment and the tracking name
     * us_person_know_more.
     */
    fun linkButtonPreset(): LinkComponent {
        return LinkComponent(
            id = "5",
            type = ComponentType.LINK_BUTTON,
            value = "https://broker.example/faq/",
            linkName = "Entenda todos os critérios aqui",
            layoutParams = LayoutParams(top = MarginSize.NO_MARGIN, alignment = Alignment.LEFT),
            trackingName = "us_person_know_more"
        )
    }

    /**
     * A null value becomes an empty string through orEmpty. The input uses a decimal pad with no
     * auto capitalisation, validates as TIN_OR_SSN and carries the given visibility condition.
     */
    fun tinPreset(value: String?, visibility: VisibilityCondition?): InputComponentStruct {
        return InputComponentStruct(
            nameParameter = "tax_identification_number",
            value = value.orEmpty(),
            type = ComponentType.INPUT,
            placeholder = "Preencha seu US TIN ou SSN",
            validator = ValidationType.TIN_OR_SSN,
            id = "6",
            keyboardConfiguration = KeyboardConfig(
                type = KeyboardType.DECIMAL_PAD,
                capitalized = AutoCapitalize.NONE
            ),
            visibilityCondition = visibility
        )
    }

    /**
     * Always yields the value USA under us_person_country, so this field never needs user input.
     */
    fun hiddenCountryPreset(): FormComponent2 {
        return FormComponent2(
            id = "7",
            type = ComponentType.HIDDEN,
            value = "USA",
            name = "us_person_country"
        )
    }
}
