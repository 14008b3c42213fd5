/*
 * Checks a trade quantity against a list of ticker lot ranges, then against the custody's cash
 * balance or held quantity, and returns a CanTradeResult. Both evaluate methods first call
 * findTicker. If no range matches, they return WrongMultiple carrying the largest minLot. The
 * message methods combine the ranges into a lot-size text.
 */
package app.form

data class CanItTrade(var tickers: List<TickerRange>) {
    fun evaluateValue(quantity: Int, price: Double, custody: TradeCustody): CanTradeResult {
        // The first range that contains the quantity and whose minLot divides it wins. For
        // example, minLot 100 and maxLot 1000 match 300 but not 250.
        val ticker = findTicker(quantity) ?: return CanTradeResult.WrongMultiple(maxLotSize())
        val value = quantity * price

        // With no known balance the result is Allowed. Otherwise a shortfall gives its negative
        // remainder; for example, balance 500 minus value 800 gives NotEnough(-300.0).
        custody.balance?.let {
            val result = it - value
            return if (result >= 0.0) {
                CanTradeResult.Possible(ticker)
            } else {
                CanTradeResult.NotEnough(result)
            }
        }

        return CanTradeResult.Allowed
    }

    fun evaluateQuantity(quantity: Int, custody: TradeCustody): CanTradeResult {
        val ticker = findTicker(quantity) ?: return CanTradeResult.WrongMultiple(maxLotSize())

        val currentQuantity = custody.tickerCustody?.quantity ?: 0
        // When nothing is held, or the custody is missing, the quantity check is skipped and the
        // result is Allowed.
        if (currentQuantity <= 0) {
            return CanTradeResult.Allowed
        }

        val result = currentQuantity - quantity

        return if (result >= 0.0) {
            CanTradeResult.Possible(ticker)
        } else {
            CanTradeResult.NotEnough(result.toDouble())
        }
    }

    fun maxLotSize(): Int {
        var maxLot = 0
        tickers.forEach {
            if (it.minLot > maxLot) {
                maxLot = it.minLot
            }
        }
        return maxLot
    }

    fun findTicker(quantity: Int): String? {
        return tickers.firstOrNull {
            quantity >= it.minLot && quantity <= it.maxLot && quantity % it.minLot == 0
        }?.ticker
    }

    // The quantity screen's names for the lot multiple and the lot message.
    fun lotMultiple(): Int = maxLotSize()

    fun description(): String = lotSizeMessage()

    fun lotSizeMessage(): String {
        val ftr = tickers.firstOrNull()
        val (min, max) = if (ftr == null) {
            1 to 99
        } else {
            // Takes the smallest minLot and the smallest maxLot across all ranges. With no ranges
            // the message uses 1 to 99 instead.
            tickers.fold(ftr.minLot to ftr.maxLot) { acc, next ->
                minOf(acc.first, next.minLot) to minOf(acc.second, next.maxLot)
            }
        }

        return "O lote padrão para negociação desse ativo é de ${maxLotSize()} unidades. Para comprar menos de um lote, use um valor entre $min e $max."
    }
}
