/*
 * Builds the spouse part of a form: a marital status single-selection question with four radio
 * options, and three inputs for the spouse's name, CPF and birth date. Every component goes
 * through the private helpers at the end of the file. Those helpers take their own parameter names
 * and pass each argument on under a different name, so read each call through its helper's
 * mapping. Neither method keeps state, so they can be called in any order.
 */
package app.form

/**
 * Implements FormFieldSource, which declares no members, so the factory can be passed around as
 * that type.
 */
class SpouseFormFactory: FormFieldSource {

    /**
     * Returns a single-selection container whose options submit the codes SINGLE, MARRIED, WIDOWED
     * and DIVORCED.
     */
    fun buildMaritalStatusQuestion(screenTrackingName: String): FieldComponent {
        // Through the SimpleField helper, each option's value becomes its id, its tag becomes
        // nameParameter and its text becomes label, so the status code is carried as the id.
        val maritialStates = listOf(
            SimpleField(
                value = "SINGLE",
                tag = "2",
                component = ComponentType.RADIO,
                text = "Solteiro"
            ),
            SimpleField(
                value = "MARRIED",
                tag = "3",
                component = ComponentType.RADIO,
                text = "Casado"
            ),
            SimpleField(
                value = "WIDOWED",
                tag = "4",
                component = ComponentType.RADIO,
                text = "Viúvo"
            ),
            SimpleField(
                value = "DIVORCED",
                tag = "5",
                component = ComponentType.RADIO,
                text = "Divorciado"
            )
        )

        // The helper maps name to nameParameter, tag to id and title to value, so
        // screenTrackingName ends up as the container's value; the LayoutParams helper places the
        // LARGE margin in top.
        return SingleSelectionContainer(
            name = "maritial_status",
            tag = "2",
            component = ComponentType.SINGLE_SELECTION,
            title = screenTrackingName,
            style = SelectionStyle.SQUARE,
            layoutParams = LayoutParams(
                fieldToFieldMargin = MarginSize.LARGE
            ),
            options = maritialStates
        )
    }

    /**
     * Both arguments may be null: a null spouseData leaves all three inputs empty, and the single
     * visibilityCondition is given to all three fields.
     */
    fun buildSpouseFields(
        spouseData: SpouseData?,
        visibilityCondition: VisibilityCondition?,
    ): List<InfoComponent> {
        // The InputComponentStruct helper maps keyType to validator, tag to id, initialValue to
        // value, title to placeholder and fieldType to mask; this input passes no fieldType, so
        // its mask is null.
        val spouseName = InputComponentStruct(
            name = "spouse_name",
            keyType = ValidationType.NOTEMPTY,
            tag = "3",
            initialValue = spouseData?.name ?: "",
            component = ComponentType.INPUT,
            title = "Nome Completo",
            keyboardConfig = KeyboardConfig(
                type = KeyboardType.NORMAL,
                capitalized = AutoCapitalize.WORDS
            ),
            visibilityConfig = visibilityCondition
        )

        // Validated and masked as CPF, with a numbers-and-punctuation keyboard and no
        // capitalization.
        val spouseDocument = InputComponentStruct(
            name = "spouse_document_number",
            keyType = ValidationType.CPF,
            tag = "4",
            initialValue = spouseData?.documentNumber ?: "",
            component = ComponentType.INPUT,
            title = "CPF",
            fieldType = FieldType.CPF,
            keyboardConfig = KeyboardConfig(
                type = KeyboardType.NUMBERS_AND_PUNCTUATION,
                capitalized = AutoCapitalize.NONE
            ),
            visibilityConfig = visibilityCondition
        )

        // Validated and masked as DATE on a decimal pad; spouseData.birthDate is used unchanged,
        // with no reformatting.
        val spouseBirthDate = InputComponentStruct(
            name = "spouse_date_birth",
            keyType = ValidationType.DATE,
            tag = "5",
            initialValue = spouseData?.birthDate ?: "",
            component = ComponentType.INPUT,
            title = "Data de nascimento",
            fieldType = FieldType.DATE,
            keyboardConfig = KeyboardConfig(
                type = KeyboardType.DECIMAL_PAD,
                capitalized = AutoCapitalize.NONE
            ),
            visibilityConfig = visibilityCondition
        )

        // Returned in the order name, CPF, birth date.
        return listOf(spouseName, spouseDocument, spouseBirthDate)
    }
}

// The spouse questions name their parts in words of their own; these build the form engine's
// components from them.

/**
 * value is the status code the option submits, tag its place among the options and text its label.
 */
private fun SimpleField(value: String, tag: String, component: ComponentType, text: String) =
    SimpleField(id = value, nameParameter = tag, type = component, label = text)

/**
 * title is the value selected when the question shows.
 */
private fun SingleSelectionContainer(
    name: String,
    tag: String,
    component: ComponentType,
    title: String,
    style: SelectionStyle,
    layoutParams: LayoutParams? = null,
    options: List<FormMarkerC>,
) = SingleSelectionContainerStruct(
    nameParameter = name,
    id = tag,
    type = component,
    value = title,
    style = style,
    layoutParams = layoutParams,
    content = options
)

/**
 * keyType is the validation of the typed value, title the placeholder and fieldType its mask.
 */
private fun InputComponentStruct(
    name: String,
    keyType: ValidationType,
    tag: String,
    initialValue: String,
    component: ComponentType,
    title: String,
    fieldType: FieldType? = null,
    keyboardConfig: KeyboardConfig,
    visibilityConfig: VisibilityCondition?,
) = InputComponentStruct(
    nameParameter = name,
    validator = keyType,
    id = tag,
    value = initialValue,
    type = component,
    placeholder = title,
    mask = fieldType,
    keyboardConfiguration = keyboardConfig,
    visibilityCondition = visibilityConfig
)

/**
 * fieldToFieldMargin is the space above the field, between it and the one before.
 */
private fun LayoutParams(fieldToFieldMargin: MarginSize) = LayoutParams(top = fieldToFieldMargin)
