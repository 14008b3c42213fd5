/*
 * Combines a "No valor de" title, a currency input and an inline balance label into one validated
 * field for an amount checked against accountBalance. validate passes the input's text and the
 * balance to a NumericRangeValidator. updateValue copies the input's text into value and notifies
 * the listener with this component's id. The init block builds the child fields and then wires the
 * input's change callback back to this object.
 */
package app.form

/**
 * Componente customizado para input de valor de resgate
 * Mostra saldo disponível e valida o valor informado em relação ao saldo
 */
class WithdrawalInputComponent(
    override val paramName: String,
    override var id: String,
    value: String,
    override val layoutParams: LayoutParams? = null,
    var accountBalance: String
) : ValidatedField {

    override var value: String = value

    override var isVisible: Boolean = true

    override val type: Validator
        get() = validator

    /**
     * Backs the type property, so type exposes the same NumericRangeValidator that validate uses.
     */
    private var validator: Validator = NumericRangeValidator()

    override var rules: VisibilityCondition? = null

    var onValueChanged: ((String) -> Unit)? = null

    internal var title: ComponentData
    var inputField: TextInputField
    internal var balanceLabel: TextField

    init {
        // Título "No valor de"
        title = ComponentData(
            id = "1",
            value = "No valor de",
            style = TextStyle2(TextStyle.PARAGRAPH_X_SMALL, ButtonStyle.TERTIARY),
            layoutParams = null
        )

        // Campo de entrada de valor
        inputField = TextInputField(
            nameParameter = "withdrawal_value",
            validator = ValidationType.NUMBER.toValidator(),
            id = "2",
            placeholder = "0.00",
            value = "",
            mask = null,
            formatter = CurrencyFormatter(),
            keyboardConfiguration = KeyboardConfig(KeyboardType.DECIMAL_PAD, AutoCapitalize.NONE),
            layout = null,
            rules = null,
            style = BorderStyle.BORDERLESS
        )

        // Label de saldo disponível
        balanceLabel = TextField(
            id = "4",
            fieldValue = accountBalance,
            label = "Saldo disponível: ",
            nameParameter = "account_balance",
            displayMode = DisplayMode.INLINE,
            formatterValue = MaskFormatter()
        )

        // Runs last in init, once inputField exists, and hands this component to
        // ValueChangedReference as the input's change callback.
        inputField.onValueChanged = ValueChangedReference(this)
    }

    override fun validate(): ValidationResult {
        return validator.validate(inputField.value, accountBalance)
    }

    /**
     * value is taken from inputField rather than from the argument, and the listener then receives
     * this component's id, not the text.
     */
    override fun updateValue(value: String) {
        this.value = inputField.value
        onValueChanged?.invoke(id)
    }

    override fun setChangeListener(listener: ((String) -> Unit)?) {
        onValueChanged = listener
    }
}
