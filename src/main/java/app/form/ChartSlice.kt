package app.form

/**
 * One slice of the wallet chart: a ticker (or "Outros") and its share in percent.
 */
data class ChartSlice(
    val label: String,
    val value: Double,
)
