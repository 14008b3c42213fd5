package chart

import app.form.ChartSlice

/**
 * The wallet pie chart: the slices it draws, and the small positions that stand together in its
 * "Outros" slice.
 */
data class OperationsChart(
    val entries: List<ChartSlice>,
    val currentPositions: List<ChartSlice>,
)
