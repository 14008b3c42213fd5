/*
 * Formats a float with the mapper's number format plus key's currency symbol; a null result
 * becomes an empty string.
 */
package stockdetails.ui

class FloatValueMapper(
    private val formatter: StockDetailsViewMapper,
    private val key: String
) : (Float) -> String {
    override fun invoke(value: Float) = formatter.applyCurrencySymbol(
        key,
        formatter.numberFormat.formatNumber(value)
    ).orEmpty()
}
