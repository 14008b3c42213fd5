/*
 * Holds one stock listing entry with optional ticker, company, type and tags.
 */
package app.guru.services.stock.all

class StockElementRaw(val ticker: String?,  val company: String?, val type: String?, val tags: List<String>?) {
    override fun toString(): String {
        return "StockElementRaw: ticker: $ticker, company: $company"
    }
}
