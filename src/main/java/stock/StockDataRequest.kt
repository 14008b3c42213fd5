/*
 * Holds the ticker symbols for one stock data request.
 */
package stock

data class StockDataRequest(val tickers: List<String>)
