/*
 * Models a selectable form input whose options come from the constructor list, from `optionsBy`
 * parsed into options, or from rows returned by a request sent through the subscribed callback.
 * Text written before any options exist waits in `typedValue`, and each `setOptions` call replays
 * it through the `value` setter. That setter selects the first option matching the text by
 * normalized value, or else by id. `subscribe` must run before `submit` can send anything, and it
 * sends a parameterless request at once. Validation sees only the selected option id.
 */
package app.form

import app.flow.ResponseParser
import app.util.OptionListParser

class FormField(
    validator: Validator,
    nameParameter: String,
    id: String,
    value: String,
    options: List<Option> = emptyList(),
    label: String? = null,
    layout: LayoutParams?,
    rules: VisibilityCondition? = null,
    settings: RequestSettings? = null,
    placeholder: String,
    optionKeys: Pair<String, String>? = null,
    optionsBy: String,
) : InputItem, ValueFormSubscriber {

    /**
     * Set by `subscribe`; while it is null, `submit` sends nothing.
     */
    private var onSubmit: ((InternalRequest, (List<Map<String, String>>?, String?) -> Unit) -> Unit)? = null
    private var onChange: ((String) -> Unit)? = null

    /**
     * Empty until an option matches. A write that matches nothing keeps the previous id, and any
     * write while the option list is empty resets it.
     */
    private var selectedId: String = ""
    var options: List<Option> = emptyList()
        private set
    private var visible: Boolean = true

    private var validator: Validator
    private var name: String
    private var elementId: String
    private var layout: LayoutParams? = layout
    override var rules: VisibilityCondition? = null
    private var settings: RequestSettings?
    private var label: String? = null
    private var typedValue: String? = null
    var placeholder: String
    private var optionKeys: Pair<String, String>?
    private var optionsBy: String

    init {
        this.validator = validator
        this.name = nameParameter
        this.elementId = id
        this.rules = rules
        // A field with a visibility rule starts hidden.
        this.visible = rules == null
        this.label = label
        this.settings = settings
        this.placeholder = placeholder
        this.optionKeys = optionKeys
        this.typedValue = value
        // Selects a given option that matches the constructor value, or else keeps the value as
        // typed text; `onChange` is still null at this point.
        setOptions(options)
        this.optionsBy = optionsBy
    }

    override val paramName: String get() = this.name

    override val layoutParams: LayoutParams? get() = this.layout

    override fun subscribe(callback: (InternalRequest, (List<Map<String, String>>?, String?) -> Unit) -> Unit) {
        this.onSubmit = callback
        // Loads options at once with no parameters.
        submit(null)
    }

    override val type: Validator get() = validator

    /**
     * The id of the selected option. Writing tries to select an option by its normalized value and
     * then by its id; without options the written text is kept for when they arrive.
     */
    override var value: String
        get() = selectedId
        set(value) {
            if (options.isEmpty()) { selectedId = "" }
            // Without options the typed text is kept, except that an empty value does not clear it
            if (options.isEmpty() && (typedValue.orEmpty().isEmpty() || value.isNotEmpty())) {
                typedValue = value
                return
            }
            if (options.isEmpty()) { return }
            var hasModified = options.firstOrNull {
                ResponseParser.normalize(it.value) == ResponseParser.normalize(value)
            }?.id?.also {
                this.selectedId = it
                typedValue = ""
            } != null
            if (!hasModified) {
                hasModified = options.firstOrNull {
                    it.id == value
                }?.id?.also {
                    this.selectedId = it
                    typedValue = ""
                } != null
            }
            // Fires on every write while options exist, whether or not anything matched.
            onChange?.invoke(elementId)
        }

    override fun setChangeListener(listener: ((String) -> Unit)?) {
        this.onChange = listener
    }

    override val id get() = elementId

    override fun changeText(value: String) {
        setOptions(listOf())
        if (value == "") {
            return
        }
        // When `optionsBy` yields options they replace the request, and the typed text is not
        // sent.
        val options = OptionListParser(2).parse(optionsBy)
        if (options.isEmpty()) {
            submit(value)
        } else {
            setOptions(options)
        }
    }

    override var isVisible: Boolean
        get() = visible
        set(visible) {
            this.visible = visible
        }

    /**
     * The name of the field this one depends on.
     */
    override fun currentText(): String? = label

    fun submit(castedValue: String?) {
        val settings = settings ?: return
        val parameters = if (castedValue != null) {
            mapOf(name to castedValue)
        } else {
            emptyMap()
        }
        onSubmit?.invoke(
            InternalRequest(
                settings.method,
                settings.type,
                settings.path,
                parameters,
                name
            )
        ) { response, _ ->
            if (response != null) {
                optionKeys?.let {
                    val (idKey, valueKey) = it
                    // Rows missing either key are dropped, and the callback's error string is
                    // ignored.
                    setOptions(response.map {
                        val id = it[idKey]
                        val value = it[valueKey]
                        if (id != null && value != null) {
                            Option(id, value)
                        } else {
                            null
                        }
                    }.filterNotNull())
                    // When the list is non-empty the value setter has already notified, so
                    // listeners hear twice.
                    onChange?.invoke(elementId)
                }
            }
        }
    }

    fun setOptions(newValue: List<Option>) {
        options = newValue
        // Replays pending text so that a value written before the options arrived gets selected
        // once they do.
        value = typedValue.orEmpty()
    }

    override fun validate(): ValidationResult {
        // Pending typed text is never checked here, only the selected id.
        return validator.validate(selectedId)
    }
}
