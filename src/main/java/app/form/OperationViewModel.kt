package app.form

/**
 * All fields are formatted once at construction and do not follow later changes to entry.
 */
class OperationViewModel(entry: BrokerEntry, formatter: Formatter) {
    var symbol = formatter.formatDate(entry.date)
    /**
     * A startTime of exactly 1 means a buy; anything else is shown as a sell.
     */
    var operationType = if (entry.startTime == 1L) "Compra" else "Venda"
    var price = formatter.formatDecimal(entry.score, false, false).orEmpty()
    /**
     * Shows "--" when the integer cannot be formatted.
     */
    var quantity = formatter.formatInteger(entry.endTime) ?: "--"
    var active = entry.active
}
