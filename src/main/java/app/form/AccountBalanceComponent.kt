/*
 * Displays an available-balance block: a fixed "No valor de" title and an inline masked balance
 * field, built once at construction. As an InfoComponent, text reports nameParameter and info
 * reports the validator, which starts as SAMEVALUE.
 */
package app.form

/**
 * Componente para exibir saldo disponível na conta
 */
class AccountBalanceComponent(
    var nameParameter: String,
    override var id: String,
    override var value: String,
    override var type: ComponentType,
    accountBalance: String,
    override val layoutParams: LayoutParams? = null,
    accountBalanceText: TextInputField? = null
) : InfoComponent {

    private val title = ComponentData(
        id = "1",
        value = "No valor de",
        style = TextStyle2(TextStyle.PARAGRAPH_X_SMALL, ButtonStyle.TERTIARY),
        layoutParams = null
    )

    private var validator = ValidationType.SAMEVALUE

    override val info: ValidationType
        get() = validator

    override val text: String
        get() = nameParameter

    var accountBalance: String = accountBalance

    /**
     * fieldValue is copied from the constructor argument, so later reassigning the accountBalance
     * property leaves this field's value as it was.
     */
    private var balanceText: TextField = TextField(
        id = "4",
        fieldValue = accountBalance,
        label = "Saldo disponível: ",
        nameParameter = "account_balance",
        displayMode = DisplayMode.INLINE,
        formatterValue = MaskFormatter()
    )
}
