/*
 * Holds the high, low, open and close values of one chart point.
 */
package app.touch

data class ChartInput(val high: Float, val low: Float, val open: Float, val close: Float)
