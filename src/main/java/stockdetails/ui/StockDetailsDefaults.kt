/*
 * Holds one shared internal constant, zero, as the default flags value.
 */
package stockdetails.ui

internal object StockDetailsDefaults {
    const val DEFAULT_FLAGS = 0
}
