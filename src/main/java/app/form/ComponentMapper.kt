/*
 * Turns parsed form component descriptions into the value objects the form works with, returning
 * null for anything it cannot map. mapComponent sorts a component by the interface it implements
 * and then by its ComponentType, and every input-like component goes to mapInputField. Each branch
 * also needs the concrete struct class it reads; a matching type with a different class gives
 * null. Nested children are mapped by calling mapComponent or mapInputField again, so one failing
 * child can drop itself or its whole parent, depending on the branch. The class keeps no state
 * between calls.
 */
package app.form

import app.util.OptionListParser

open class ComponentMapper {
    /**
     * The is-checks run in order, so a component that is an InfoComponent goes to mapInputField
     * even if it is also a FormComponent or DisplayComponent. The function is open and nested
     * children are mapped through it, so a subclass override applies at every depth, not just at
     * the top.
     */
    open fun mapComponent(component: FieldComponent): ValueComponent? = when (component) {
        is InfoComponent -> mapInputField(component)
        is FormComponent -> when (component.type) {
            // Each type case below checks for one struct class and returns null when the component
            // has a different class, even though its type matched.
            ComponentType.TEXT -> {
                if (component is TextComponentStruct)
                    ComponentData(component.id, component.value, component.style, component.layoutParams) else null
            }

            ComponentType.IMAGE -> {
                if (component is ImageComponentStruct)
                    SelectableItem(component.id, component.value, component.imageStyle, component.layoutParams, component.values) else null
            }

            ComponentType.TAG_CONTAINER -> {
                if (component is TagContainerComponentStruct)
                    TaggedItem(component.id, component.value, component.layoutParams, component.tags) else null
            }

            // LOTTIE reads the same ImageComponentStruct as IMAGE but builds an ImageComponent2
            // with the play flag instead of a SelectableItem with values.
            ComponentType.LOTTIE -> {
                if (component is ImageComponentStruct)
                    ImageComponent2(component.id, component.value, component.imageStyle, component.layoutParams, component.play) else null
            }

            ComponentType.SINGLE_SELECTION -> {
                if (component is SingleSelectionContainerStruct)
                    SingleSelectionState(
                        id = component.id,
                        value = component.value,
                        name = component.nameParameter,
                        options = component.content.mapNotNull { model ->
                            when (model.type) {
                                // Only RADIO children that are SimpleField become options;
                                // mapNotNull drops the rest, so content of RADIO, TEXT, RADIO
                                // gives two options.
                                ComponentType.RADIO -> if (model is SimpleField) ValueField(
                                    model.id,
                                    model.value,
                                    model.label,
                                    model.layoutParams
                                ) else null

                                else -> null
                            }
                        },
                        style = component.style,
                        layoutParams = component.layoutParams
                    ) else null
            }

            ComponentType.ROW_IMAGE_TEXT -> {
                if (component is RowImageTextStruct)
                    CardItem(
                        component.id,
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

        is DisplayComponent -> when (component.type) {
            ComponentType.LINK_BUTTON -> {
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

            ComponentType.DISPLAY_INFOS -> {
                if (component is DisplayInfoComponent) {
                    // A null mask leaves formatterValue null, and CURRENCY gets the formatter
                    // built without a pattern. Every other FieldType gets its fixed pattern
                    // string, for example CPF gets "###.###.###-##".
                    val maskFormatter = component.mask?.let { type ->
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

                    // A null style falls back to DisplayMode.NORMAL, while the other fields are
                    // passed through as they are.
                    TextField(
                        id = component.id,
                        fieldValue = component.value,
                        label = component.label,
                        nameParameter = component.nameParameter,
                        displayMode = component.style ?: DisplayMode.NORMAL,
                        formatterValue = maskFormatter,
                        layoutParams = component.layoutParams,
                        tracking = component.trackingName,
                        visibility = component.visibilityCondition
                    )
                } else null
            }

            else -> null
        }

        else -> when (component.type) {
            // Components that are none of InfoComponent, FormComponent or DisplayComponent are
            // matched here by their type alone.
            ComponentType.HIDDEN -> {
                if (component is FormComponent2)
                    TextInputComponent(
                        component.id,
                        component.name,
                        component.value,
                        component.layoutParams,
                        component.required
                    ) else null
            }

            ComponentType.DISPLAY_INFO_GROUP -> {
                if (component is DisplayInfoGroupComponent)
                    DisplayInfoField(
                        id = component.id,
                        value = component.value,
                        name = component.title,
                        layoutParams = component.layoutParams,
                        displayInfoList = component.items.map {
                            // The return inside the inline map leaves mapComponent itself, so the
                            // whole group is null if any item fails to map or maps to something
                            // other than a TextField. With three items where the second gives
                            // null, no DisplayInfoField is built.
                            mapComponent(it) as? TextField ?: return null
                        }
                    ) else null
            }

            ComponentType.STACK -> {
                if (component is StackComponent)
                    // Unlike DISPLAY_INFO_GROUP, a child that maps to null is simply left out, so
                    // a stack of three children with one unmappable child keeps the other two.
                    ContainerComponent(
                        component.id,
                        component.value,
                        component.layoutParams,
                        component.stack.mapNotNull(this::mapComponent),
                        component.spaceType
                    ) else null
            }

            else -> null
        }
    }

    fun mapInputField(field: InfoComponent): ValidatedField? {
        // The validator is needed before any type is looked at, so a field with no info gives null
        // even for types that do not use the validator, such as WITHDRAW_VALUE_COMPONENT and
        // VALUE_CONFIRMATION.
        val info = field.info?.toValidator() ?: return null
        return when (field.type) {

            ComponentType.INPUT -> {
                fun createMasked(mask: String) = MaskFormatter(mask)
                val start = (field as? InputComponentStruct) ?: return null
                // The mask follows the same FieldType-to-pattern rule as DISPLAY_INFOS, and
                // CURRENCY again uses the formatter built without a pattern.
                TextInputField(
                    nameParameter = start.nameParameter,
                    validator = info,
                    id = start.id,
                    value = start.value,
                    placeholder = start.placeholder,
                    mask = start.mask?.let { mask ->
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
                    layout = start.layoutParams,
                    rules = start.visibilityCondition,
                    style = start.style,
                    enabled = start.enabled
                )
            }

            ComponentType.VALUE_CONFIRMATION -> {
                val start = (field as? ComparedField) ?: return null
                // Both halves are mapped again through mapInputField, so each needs its own info
                // and a mappable type. If either half gives null, the pair is null too.
                ValidatedFieldPair(
                    nameParameter = start.nameParameter,
                    id = start.id,
                    value = start.value,
                    firstComponent = mapInputField(start.firstComponent) ?: return null,
                    secondComponent = mapInputField(start.secondComponent) ?: return null,
                    layoutParams = start.layoutParams
                )
            }

            ComponentType.TOKEN -> {
                if (field is NullTokenComponent)
                    // Null text, id and value become empty strings here, and the last argument is
                    // always null.
                    TextFieldComponent(
                        field.text.orEmpty(), info, field.id.orEmpty(), field.value.orEmpty(), field.layoutParams, null
                    ) else null
            }

            ComponentType.UPLOAD_BUTTON -> {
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

            ComponentType.WITHDRAW_VALUE_COMPONENT -> {
                val start = (field as? AccountBalanceComponent) ?: return null
                WithdrawalInputComponent(
                    start.nameParameter,
                    start.id,
                    start.value,
                    accountBalance = start.accountBalance
                )
            }

            ComponentType.SEARCH_LIST -> {
                val start = (field as? SearchListComponentStruct) ?: return null
                // A new OptionListParser parses optionsBy on every call, and the raw optionsBy is
                // also passed along next to the parsed options.
                FormField(
                    validator = info,
                    nameParameter = start.nameParameter,
                    id = start.id,
                    value = start.value,
                    options = OptionListParser(2).parse(start.optionsBy),
                    label = start.dependsOn,
                    layout = start.layoutParams,
                    rules = start.visibilityCondition,
                    settings = start.requestSettings,
                    placeholder = start.placeholder,
                    optionKeys = start.responseValues,
                    optionsBy = start.optionsBy
                )
            }

            ComponentType.CHECKBOX -> {
                if (field is NullFormField)
                    FormField2(null, null, null, null, null, null)
                else null
            }

            ComponentType.EXPANDABLE_CHECKBOX -> {
                if (field is EmptyItem)
                    throw NullPointerException()
                else null
            }

            else -> null
        }
    }
}
