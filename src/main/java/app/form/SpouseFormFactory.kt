package app.form

class SpouseFormFactory: FormFieldSource {

    /**
     * The title parameter is used as the question title. Each option's value is the status code
     * that gets submitted, and the tag orders the options.
     */
    fun buildMaritalStatusQuestion(screenTrackingName: String): FieldComponent {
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

        // The field name is spelled "maritial_status", and consumers must match that exact key.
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
     * All three fields share the same visibility condition, so they are shown or hidden together.
     * With null spouse data, every field starts empty.
     */
    fun buildSpouseFields(
        spouseData: SpouseData?,
        visibilityCondition: VisibilityCondition?,
    ): List<InfoComponent> {
        val spouseName = InputComponentStruct(
            name = "spouse_name",
            keyType = ValidationType.NOTEMPTY,
            tag = "3",
            initialValue = spouseData?.name ?: "",
            component = ComponentType.INPUT,
            title = "Nome Completo",
            keyboardConfig = KeyboardConfig(
                keyboardType = KeyboardType.NORMAL,
                autocapitalize = AutoCapitalize.WORDS
            ),
            visibilityConfig = visibilityCondition
        )

        // This field uses CPF validation. A punctuation keyboard is used so that a masked entry
        // can be typed.
        val spouseDocument = InputComponentStruct(
            name = "spouse_document_number",
            keyType = ValidationType.CPF,
            tag = "4",
            initialValue = spouseData?.documentNumber ?: "",
            component = ComponentType.INPUT,
            title = "CPF",
            fieldType = FieldType.CPF,
            keyboardConfig = KeyboardConfig(
                keyboardType = KeyboardType.NUMBERS_AND_PUNCTUATION,
                autocapitalize = AutoCapitalize.NONE
            ),
            visibilityConfig = visibilityCondition
        )

        val spouseBirthDate = InputComponentStruct(
            name = "spouse_date_birth",
            keyType = ValidationType.DATE,
            tag = "5",
            initialValue = spouseData?.birthDate ?: "",
            component = ComponentType.INPUT,
            title = "Data de nascimento",
            fieldType = FieldType.DATE,
            keyboardConfig = KeyboardConfig(
                keyboardType = KeyboardType.DECIMAL_PAD,
                autocapitalize = AutoCapitalize.NONE
            ),
            visibilityConfig = visibilityCondition
        )

        // The returned order follows the tags 3, 4 and 5.
        return listOf(spouseName, spouseDocument, spouseBirthDate)
    }
}
