/*
 * Immutable holder for one position's computed prices, quantity, value, variation and result.
 */
package app.stock

data class CalculatedCustody(
    val price: Double,
    val averagePrice: Double,
    val stockQuantity: Int,
    val totalCurrentValue: Double,
    val totalVariationPercentage: Double,
    val totalResult: Double
)
