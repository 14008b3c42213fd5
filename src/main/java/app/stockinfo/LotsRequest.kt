/*
 * Carries the ticker whose stock lots FetchLots requests.
 */
package app.stockinfo

data class LotsRequest(
    val ticker: String
)
