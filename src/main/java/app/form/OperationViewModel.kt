package app.form

/**
 * All fields are formatted once at construction and do not follow later changes to entry.
 */
class OperationViewModel(entry: BrokerEntry, formatter: Formatter) {
    var date = formatter.formatDate(entry.date)
    /**
     * A side of exactly 1 means a buy; anything else is shown as a sell.
     */
    var operationType = if (entry.side == 1L) "Compra" else "Venda"
    var price = formatter.formatDecimal(entry.price, false, false).orEmpty()
    /**
     * Shows "--" when the integer cannot be formatted.
     */
    var quantity = formatter.formatInteger(entry.quantity) ?: "--"
    var verified = entry.verified
}
