/*
 * Wraps a list of form components and tracks which of them are visible and valid. Construction
 * copies the arguments into properties, keeps the ValidatedField components as fields, and
 * installs one shared change handler on every field. When a field changes, the handler
 * re-evaluates the visibility rules of all fields and mirrors the value into matching InputItems.
 * It then reports the changes through onComponentUpdated and onValidityChanged. getValues and
 * setValues move data out of and into the components by paramName. The callbacks are null until
 * assigned, so changes made before that raise no notifications.
 */
package app.form

import java.text.ParseException
import java.text.SimpleDateFormat

open class Form(
    id: String,
    components: List<ValueComponent>,
    submitConfig: RequestSettings?,
    enabled: Boolean,
    buttonSettings: ButtonSettings,
    fullWidth: Boolean,
    alert: TitledItem?,
    analyticsName: String?,
    backgroundColor: ButtonStyle2,
    header: TextValidator?,
    footer: AuthAction?
) {
    /**
     * Assigned from the id argument in init; equals compares forms by this value alone.
     */
    lateinit var formId: String

    /**
     * Called for each field whose visibility flips, for each mirrored InputItem, and last for the
     * changed field itself.
     */
    var onComponentUpdated: ((ValueComponent) -> Unit)? = null
    /**
     * Receives this form and the result of isValid() after every handled field change.
     */
    var onValidityChanged: ((Form, Boolean) -> Unit)? = null
    /**
     * Receives this form plus the url and tracking name forwarded by tapListener.
     */
    var onTap: ((Form, String, String) -> Unit)? = null
    var formState: ServiceWrapper? = null

    var alert: TitledItem? = null
    lateinit var components: List<ValueComponent>
    lateinit var fields: List<ValidatedField>
    var submitConfig: RequestSettings? = null
    var enabled: Boolean = true
    lateinit var buttonSettings: ButtonSettings
    var fullWidth: Boolean = false
    var analyticsName: String? = null
    var backgroundColor: ButtonStyle2 = ButtonStyle2.PRIMARY

    var header: TextValidator? = null
    var footer: AuthAction? = null

    /**
     * Keys fields by paramName; a later visible field with the same paramName replaces the earlier one
     * and moves to the end, while hidden duplicates never displace a visible one.
     */
    val visibleFields: List<ValidatedField> get() {
        return fields.fold(emptyList()) { acc, field ->
            val alreadyHas = acc.firstOrNull { it.paramName == field.paramName }
            if (alreadyHas != null) {
                if (field.isVisible) {
                    acc.filter { it.paramName != field.paramName }.plus(field)
                } else {
                    acc
                }
            } else if (field.isVisible) {
                acc.plus(field)
            } else {
                acc
            }
        }
    }

    init {
        this.formId = id
        this.alert = alert
        this.components = components
        this.submitConfig = submitConfig
        this.enabled = enabled
        this.buttonSettings = buttonSettings
        this.fullWidth = fullWidth
        this.backgroundColor = backgroundColor
        this.analyticsName = analyticsName
        this.header = header
        this.footer = footer

        // Components that are not ValidatedField take no part in visibility or isValid, but
        // getValues still reads them if they are EditableField.
        fields = components.mapNotNull { it as? ValidatedField }

        // Re-evaluates the visibility rules that depend on the changed field.
        val updateHandler: (id: String) -> Unit = { id ->
            fields
                .firstOrNull { it.id == id }
                ?.let { componentToUpdate ->
                    val changedParamName = componentToUpdate.paramName
                    // The changed value is read once here, and every rule below is compared
                    // against this same string.
                    val value = componentToUpdate.value

                    // Every field that has rules is re-checked. Dependencies on other paramNames
                    // keep their previous isMatched, so visibility combines the latest result for
                    // each parameter.
                    fields.forEach {
                        it.rules?.let { rules ->
                            val matchedRules = rules.dependencies.map { rule ->
                                if (rule.nameParameter == changedParamName) {
                                    // Because && binds tighter than ||, EQUALS matches a listed
                                    // value or, when values is empty, any non-empty value. For
                                    // example, values=[] matches "x" but not "".
                                    val matched = when (rule.conditionType) {
                                        MatchMode.EQUALS ->
                                            rule.values.contains(value) ||
                                                    rule.values.isEmpty() &&
                                                    value != ""
                                        // DIFFERENT matches any value not in the list, including
                                        // "" and every value when the list is empty.
                                        MatchMode.DIFFERENT ->
                                            rule.values.contains(value).not()
                                    }

                                    // The matched dependency is rebuilt as a new
                                    // ConditionDependency carrying the fresh isMatched, rather
                                    // than being mutated in place.
                                    ConditionDependency(
                                        nameParameter = rule.nameParameter,
                                        values = rule.values,
                                        conditionType = rule.conditionType,
                                        isMatched = matched
                                    )
                                } else {
                                    rule
                                }
                            }
                            rules.dependencies = matchedRules
                            // A field is visible only if all of its dependencies match, so a rules
                            // object with no dependencies makes the field visible.
                            val isVisible = matchedRules.all { it.isMatched }
                            it.rules = rules

                            // The callback fires only when visibility actually changes, not on
                            // every re-check.
                            if (it.isVisible != isVisible) {
                                it.isVisible = isVisible
                                onComponentUpdated?.invoke(it)
                            }
                        }
                    }

                    components.forEach {
                        // Mirrors the changed value into any InputItem whose fieldName equals the
                        // field's paramName.
                        if (it is InputItem && it.currentText() == componentToUpdate.paramName) {
                            it.changeText(componentToUpdate.value)
                            onComponentUpdated?.invoke(it)
                        }
                    }

                    // This runs after the visibility updates, so the isValid() call on the next
                    // line already sees the new visible set.
                    onComponentUpdated?.invoke(componentToUpdate)
                    onValidityChanged?.invoke(this, isValid())
                }
        }

        // The same handler instance is shared by all fields. It looks up the field by the id it
        // receives, using the first field whose id matches.
        fields.forEach { it.setChangeListener(updateHandler) }

        // Link, text and selection components all route their events through tapListener, so onTap
        // is the single place to observe them.
        components.forEach { component ->
            if (component is ClickableLinkField) {
                component.onClick = { url, name ->
                    tapListener(url, name)
                }
            }

            if (component is TextField) {
                component.onTap = { url, name ->
                    tapListener(url, name)
                }
            }

            if (component is SingleSelectionState) {
                component.onSelectionChanged = { url, name ->
                    tapListener(url, name)
                }
            }
        }
    }

    /**
     * Hidden fields are ignored. With no visible fields, the result is true.
     */
    fun isValid(): Boolean {
        return visibleFields.all {
            it.validate() == ValidationResult.Valid
        }
    }

    internal fun tapListener(url: String, trackingName: String) {
        onTap?.invoke(this, url, trackingName)
    }

    /**
     * Later components overwrite earlier ones that share a paramName. The map keeps insertion
     * order, so the order of first occurrence is preserved.
     */
    fun getValues(formatDates: Boolean = true, joinList: Boolean = false): Map<String, String> {
        val values: MutableMap<String, String> = mutableMapOf()

        for (component in components) {
            val element = component as? ValidatedField
            val editable = component as? EditableField

            if (element != null) {
                if (element.isVisible) {
                    var value: String = element.value

                    // AgeValidator values are converted from ddMMyyyy to yyyy-MM-dd, so "25121990"
                    // becomes "1990-12-25".
                    if (formatDates && element.type is AgeValidator) {
                        value = element.value

                        // On a ParseException, the raw entered value is kept unchanged.
                        try {
                            val parser = SimpleDateFormat("ddMMyyyy")
                            var formatter = SimpleDateFormat("yyyy-MM-dd")
                            val output = formatter.format(parser.parse(value))

                            value = output
                        } catch (ignore: ParseException) {
                        }
                    }

                    values[element.paramName] = value
                }
            } else if (editable != null) {
                // A plain EditableField has no visibility flag, so it is always included.
                values[editable.paramName] = editable.value
            }
        }

        // Without a submitConfig, joinList has no effect and the per-parameter map is returned.
        val submitConfig =
            submitConfig ?: return values

        if (joinList && submitConfig.asList) {
            // Empty values are dropped before joining, so {a:"x", b:"", c:"y"} becomes
            // {value:"x,y"} when listParamName is null.
            val joinedValue = values.mapNotNull { it.value }.filter { !it.isEmpty() }.joinToString(",")

            return mapOf((submitConfig.listParamName ?: "value") to joinedValue)
        }

        return values
    }

    /**
     * Values are looked up by paramName; components with no matching key keep their value.
     */
    fun setValues(values: Map<String, String>, onlyTextInputs: Boolean = false) {
        for (component in components) {
            val editable = component as? EditableField
            if (editable != null) {
                // Nested display items are updated by their own name before the container itself.
                if (editable is DisplayInfoField) {
                    editable.displayInfoList.forEach {
                        values[it.paramName]?.let { value ->
                            it.updateValue(value)
                        }
                    }
                }

                // With onlyTextInputs set, only TextInputComponent values change and every other
                // component keeps its current value.
                values[editable.paramName]?.let { value ->
                    if (!onlyTextInputs) {
                        // On an InputField, updateValue calls the shared change handler, so
                        // setting values re-runs the visibility rules and fires the callbacks.
                        editable.updateValue(value)
                    } else {
                        (editable as? TextInputComponent)?.let {
                            it.updateValue(value)
                        }
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is Form) {
            return formId == other.formId
        }

        return false
    }
}
