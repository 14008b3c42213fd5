package app.form

import app.util.OptionListParser

/**
 * Converts parsed form components into their view-state counterparts, returning null whenever the
 * declared type and the concrete class disagree.
 */
open class ComponentMapper {
    /**
     * Dispatch is by interface first and by type second, so an InfoComponent always goes through
     * mapInputField whatever its type says.
     */
    open fun mapComponent(component: FieldComponent): ValueComponent? = when (component) {
        is InfoComponent -> mapInputField(component)
        is FormComponent -> when (component.type) {
            ComponentType.TEXT -> {
                if (component is TextComponentStruct)
                    ComponentData(component.id, component.value, component.style, component.layoutParams) else null
            }

            ComponentType.ITEM -> {
                if (component is ImageComponent)
                    SelectableItem(component.id, component.value, component.imageStyle, component.layoutParams, component.values) else null
            }

            ComponentType.CONTAINER -> {
                if (component is TagContainerComponentStruct)
                    TaggedItem(component.id, component.value, component.layoutParams, component.tags) else null
            }

            ComponentType.IMAGE -> {
                if (component is ImageComponentStruct)
                    ImageComponent2(component.id, component.value, component.style, play = component.play, speed = component.speed) else null
            }

            ComponentType.POPUP -> {
                if (component is SingleSelectionContainer)
                    SingleSelectionState(
                        id = component.id,
                        value = component.value,
                        name = component.name,
                        options = component.content.mapNotNull { model ->
                            when (model.type) {
                                // Only OPTION entries that are SimpleField become options;
                                // anything else is silently skipped by mapNotNull.
                                ComponentType.OPTION -> if (model is SimpleField) ValueField(
                                    model.id,
                                    model.value,
                                    model.name,
                                    model.layoutParams
                                ) else null

                                else -> null
                            }
                        },
                        style = component.style,
                        layoutParams = component.layoutParams
                    ) else null
            }

            ComponentType.RowImageText -> {
                if (component is RowImageTextStruct)
                    CardItem(
                        component.rowId,
                        component.value,
                        component.image,
                        component.imageStyle,
                        component.title,
                        component.titleStyle,
                        component.description,
                        component.descriptionStyle,
                        component.layoutParams
                    ) else null
            }

            else -> null
        }

        is LinkableComponent -> when (component.type) {
            ComponentType.LINK -> {
                if (component is LinkComponent)
                    ClickableLinkField(
                        component.id,
                        component.value,
                        component.linkName,
                        component.layoutParams,
                        component.trackingName,
                        component.style
                    ) else null
            }

            ComponentType.TEXT_FIELD -> {
                if (component is DisplayInfoComponent) {
                    // A null fieldType leaves the field without a mask formatter.
                    val maskFormatter = component.fieldType?.let { type ->
                        if (type == FieldType.CURRENCY) MaskFormatter()
                        else MaskFormatter(
                            when (type) {
                                FieldType.CPF -> "###.###.###-##"
                                FieldType.CNPJ -> "##.###.###/####-##"
                                FieldType.DATE -> "##/##/####"
                                FieldType.PHONE -> "(##) #####-####"
                                FieldType.CEP -> "#####-###"
                                FieldType.CURRENCY -> "R$ ##,##"
                            }
                        )
                    }

                    // Built only when the component is a DisplayInfoComponent; otherwise this
                    // TEXT_FIELD maps to null.
                    TextField(
                        id = component.id,
                        label = component.name,
                        value = component.value,
                        placeholder = component.placeholder,
                        style = component.mode,
                        formatter = maskFormatter,
                        layoutParams = component.layoutParams,
                        helper = component.helper,
                        visibilityCondition = component.visibilityCondition
                    )
                } else null
            }

            else -> null
        }

        else -> when (component.type) {
            ComponentType.TEXT_INPUT -> {
                if (component is FormComponent2)
                    TextInputComponent(
                        component.id,
                        component.name,
                        component.value,
                        component.layoutParams,
                        component.required
                    ) else null
            }

            ComponentType.INFO_GROUP -> {
                if (component is DisplayInfoGroupField)
                    DisplayInfoField(
                        id = component.id,
                        value = component.value,
                        name = component.fieldName,
                        layoutParams = component.layoutParams,
                        fields = component.displayInfoList.map {
                            // The non-local return makes the whole group map to null if any entry
                            // is not a TextField, rather than dropping just that entry.
                            mapComponent(it) as? TextField ?: return null
                        }
                    ) else null
            }

            ComponentType.DIVIDER -> {
                if (component is StackComponent)
                    ContainerComponent(
                        component.id,
                        component.value,
                        component.layoutParams,
                        component.stack.map(this::mapComponent),
                        component.spaceType
                    ) else null
            }

            else -> null
        }
    }

    /**
     * Maps input-style components to validated fields, returning null when the concrete class does
     * not match the declared type.
     */
    fun mapInputField(field: InfoComponent): ValidatedField? {
        // The validator is built before the type check, so it is created even for inputs that end
        // up mapped to null.
        val info = field.info.toValidator()
        return when (field.type) {

            ComponentType.INPUT -> {
                fun createMasked(mask: String) = MaskFormatter(mask)
                val start = (field as? InputComponentStruct) ?: return null
                TextInputField(
                    name = start.nameParameter,
                    validator = info,
                    id = start.id,
                    value = start.value,
                    placeholder = start.placeholder,
                    maskFormatter = start.mask?.let { mask ->
                        if (mask == FieldType.CURRENCY) MaskFormatter()
                        else createMasked(
                            when (mask) {
                                FieldType.CPF -> "###.###.###-##"
                                FieldType.CNPJ -> "##.###.###/####-##"
                                FieldType.DATE -> "##/##/####"
                                FieldType.PHONE -> "(##) #####-####"
                                FieldType.CEP -> "#####-###"
                                FieldType.CURRENCY -> "R$ ##,##"
                            }
                        )
                    },
                    formatter = start.formatter,
                    keyboardConfiguration = start.keyboardConfiguration,
                    layoutParams = start.layoutParams,
                    visibilityCondition = start.visibilityCondition,
                    style = start.style,
                    enabled = start.enabled
                )
            }

            ComponentType.COMPARED_FIELD -> {
                val start = (field as? ComparedField) ?: return null
                ValidatedFieldPair(
                    name = start.name,
                    id = start.id,
                    value = start.value,
                    first = mapInputField(start.first) ?: return null,
                    second = mapInputField(start.second) ?: return null,
                    layoutParams = start.layoutParams
                )
            }

            ComponentType.NULL -> {
                if (field is NullTokenComponent)
                    TextFieldComponent(
                        validator = info
                    ) else null
            }

            ComponentType.UPLOAD -> {
                val start = (field as? UploadButtonComponent) ?: return null
                DocumentUploadField(
                    start.nameParameter,
                    info,
                    start.id,
                    start.value,
                    start.layoutParams,
                    start.visibilityCondition,
                    start.uploadDocumentConfig,
                    start.requestSettings
                )
            }

            ComponentType.ACCOUNT -> {
                val start = (field as? AccountBalanceComponent) ?: return null
                WithdrawalInputComponent(
                    start.nameParameter,
                    start.id,
                    start.value,
                    accountBalance = start.accountBalance
                )
            }

            ComponentType.LIST_SEARCH -> {
                val start = (field as? SearchListComponentStruct) ?: return null
                FormField(
                    validator = info,
                    name = field.name,
                    id = field.id,
                    value = field.value,
                    options = OptionListParser(2).parse(start.optionsBy),
                    dependsOn = start.dependsOn,
                    visibilityCondition = start.visibilityCondition,
                    requestSettings = start.requestSettings,
                    placeholder = start.placeholder,
                    responseValues = start.responseValues,
                    optionsBy = start.optionsBy
                )
            }

            ComponentType.FORM -> {
                if (field is NullFormField)
                    // Every property is deliberately null for this placeholder form field.
                    FormField2(null, null, null, null, null, null)
                else null
            }

            ComponentType.FIELD_INFOS -> {
                if (field is EmptyItem)
                    // An EmptyItem under FIELD_INFOS throws instead of mapping to null, so callers
                    // must be ready for the exception.
                    throw NullPointerException()
                else null
            }

            else -> null
        }
    }
}
