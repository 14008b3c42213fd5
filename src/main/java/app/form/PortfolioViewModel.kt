/*
 * Turns a wallet snapshot into screen state for a portfolio view: a status enum, one summary per
 * position, and a summary object with formatted totals and a pie-style chart. Data comes in
 * through refresh. Its subscription callback either replaces data, swaps the snapshot's quote map
 * or clears loggedIn, and each handler ends by invoking onUpdate so the caller can re-read state
 * or call buildSummary. The getters recompute from the current snapshot on every call.
 * buildSummary also writes othersPercent while grouping small positions and reads it back later in
 * the same call.
 */
package app.form

import chart.OperationsChart
import kotlin.math.max

class PortfolioViewModel(
    var loggedIn: Boolean,
    var repository: Subscribable?,
    initialLoading: Boolean = false,
    var retryable: Boolean,
) {
    var loading: Boolean = false
    /**
     * Combined share, in percent, of the positions grouped into the chart's "Outros" slice. It is
     * written only inside buildSummary and kept between calls, so when the grouping step does not
     * run, the value from an earlier call is the one read.
     */
    private var othersPercent: Double = 0.0
    private var formatter: ValueFormatter = ValueFormatter()
    var data: WalletSnapshot? = null
    /**
     * Listener called after each state change; while it is null, changes are applied silently.
     */
    var onUpdate: (() -> Unit)? = null

    /**
     * The total is computed once and passed to every summary, so all positions are measured
     * against the same figure. Returns null when there is no snapshot.
     */
    fun getAssets(showValues: Boolean): List<PositionSummary>? {
        val total = getTotalValue()
        return data?.buildWeightedPositions()?.map {
            PositionSummary(it.position, it.livePrice, formatter, total, showValues)
        }
    }

    fun getTotalValue(): Double? = data?.calculateTotal()

    /**
     * The checks run in a fixed order. Login comes first, so a logged-out user never gets a
     * data-derived state even if a snapshot is still held. Next comes a missing snapshot, then a
     * null or empty item list, where a PENDING source reports a loading state instead of an empty
     * one.
     */
    val state: WalletState get() {
        if (!loggedIn) {
            return if (retryable) {
                WalletState.NOT_LOGGED_RETRY
            } else {
                WalletState.NOT_LOGGED
            }
        }
        val loadedData = data
        if (loadedData == null) {
            return if (loading) WalletState.ERROR else WalletState.LOADING
        }
        return if (loadedData.items.isNullOrEmpty()) {
            if (loadedData.source == SyncStatus.PENDING) {
                WalletState.LOADING_CEI_WITHOUT_MANUAL
            } else {
                WalletState.EMPTY_WITH_CEI
            }
        } else {
            WalletState.LOADED
        }
    }


    /**
     * The loading flag is cleared and the listener notified before subscribing, so the view
     * redraws with the current state before any callback arrives.
     */
    fun refresh() {
        loading = false
        onUpdate?.invoke()
        // The repository calls invoke, which WalletUpdateCallback implements; the members below
        // are this holder's own handlers for the same events.
        repository?.subscribe(
            object : WalletUpdateCallback(this) {
                fun onWalletUpdate(snapshot: WalletSnapshot?) {
                    loading = false
                    data = snapshot
                    onUpdate?.invoke()
                }

                fun onAssetsUpdate(prices: List<Quote>) {
                    // The quote map is rebuilt keyed by ticker, and with duplicate tickers the
                    // last quote wins. Without a snapshot the prices are dropped, but onUpdate
                    // still fires.
                    data?.quotes = prices.associate { quote ->
                        quote.ticker to quote
                    }
                    onUpdate?.invoke()
                }

                fun onWalletStalled(throwable: Throwable) {
                    loading = false
                    onUpdate?.invoke()
                }

                fun onPermissionNeeded(retryable: Boolean) {
                    loggedIn = false
                    // The qualified name is required because the parameter shadows the property,
                    // and a bare assignment would target the read-only parameter and not compile.
                    this@PortfolioViewModel.retryable = retryable
                    onUpdate?.invoke()
                }


            }
        )
    }

    /**
     * Same update as the callback's asset handler, for callers that push prices directly.
     */
    fun setPrices(prices: List<Quote>) {
        data?.quotes = prices.associate { it.ticker to it }
        onUpdate?.invoke()
    }

    fun buildSummary(canShowValues: Boolean): WalletRepresentation {
        val totalValue = data?.calculateTotal()
        val updatedAt = data?.updatedAt
        // "--" is shown when there is no snapshot or no update timestamp.
        val updateDate = if (updatedAt != null) formatter.formatDate(updatedAt) else "--"
        // The masked text replaces every money amount when values are hidden, but the variation
        // percentage below is never masked.
        val maskedValue = "R$ *  *  *  *"
        val totalString = if (canShowValues) {
            formatter.formatDecimal(data?.calculateTotal(), true, false) ?: "--"
        } else {
            maskedValue
        }
        val baseTotalString = if (canShowValues) {
            formatter.formatDecimal(data?.calculateBaseTotal(), true, false) ?: "--"
        } else {
            maskedValue
        }
        val mutationString =
            (formatter.formatDecimal(data?.calculateVariationPercent(), false, false) ?: "--") + "%"
        // The result is the current total minus the base total: 1200 now against 1000 paid gives
        // 200. It is null when either total is missing.
        val mutationValue = data?.let {
            val newTotal = it.calculateTotal()
            val oldTotal = it.calculateBaseTotal()
            if (newTotal != null && oldTotal != null) {
                newTotal - oldTotal
            } else {
                null
            }
        }
        val mutationValueString = if (canShowValues) {
            formatter.formatDecimal(mutationValue, true, false) ?: "--"
        } else {
            maskedValue
        }
        // True only for a strictly positive variation. A variation of 0.0 gives false, and a
        // missing snapshot or percentage gives null.
        val compensate = data?.calculateVariationPercent()?.let { it > 0.0 }
        val status = data?.source ?: SyncStatus.UNREGISTERED
        val assets = getAssets(canShowValues)

        val positions = data?.buildWeightedPositions()?.sortedByDescending {
            it.currentValue
        }
        // The smallest positions that together stay under the cut line are shown as separate slices,
        // and their combined share is kept for the "Outros" entry.
        val topPositions: List<ChartSlice>? = if (positions.orEmpty().size > 2) {
            val total = data?.calculateTotal()
            val threshold = 0.2
            val selected = mutableListOf<LivePosition>()
            var currentPercent = 0.0
            if (total != null) {
                if (positions?.firstOrNull() != null) {
                    val weightedValue = positions.first().currentValue / total
                    // The cut line is 20% of the largest position's share, but never below 5%.
                    // Example with values 100, 50, 10, 5 and 3 (total 168): the largest share is
                    // about 0.595, so the cut is about 0.119. The two smallest give 8/168 ≈ 0.048,
                    // which passes, and the ascending walk then adds 3, 5 and 10 (≈ 0.107
                    // together) and rejects 50, so othersPercent becomes about 10.7.
                    val cutLine = max(weightedValue * threshold, 0.05)
                    // The walk only runs when the two smallest positions together fall under the
                    // line. The size > 2 guard above guarantees both indexes exist.
                    if ((positions.reversed()[0].currentValue + positions.reversed()[1].currentValue) / total < cutLine) {
                        positions.reversed().forEach {
                            val currentValue = it.currentValue / total
                            // Positions are visited from smallest to largest, so once one
                            // overflows the line every larger one does too, and the selection is
                            // always a run of the smallest.
                            if (currentPercent + currentValue <= cutLine) {
                                selected.add(it)
                                currentPercent += currentValue
                            }

                        }
                    }
                    othersPercent = currentPercent * 100
                }
            }

            selected.sortedByDescending { it.currentValue }
                .map {
                    // Each share is taken against the wallet total. The 1.0 fallback keeps the
                    // division defined if the total becomes null.
                    val percent = it.currentValue / (data?.calculateTotal() ?: 1.0)

                    ChartSlice(
                        label = it.position.getLabel(),
                        value = percent * 100,
                    )
                }
        } else {
            listOf()
        }

        val chart = if (topPositions == null) {
            OperationsChart(
                entries = getAssets(true)?.map {
                    ChartSlice(
                        label = it.positionLabel,
                        value = it.profitPercent ?: 0.0
                    )

                }.orEmpty().toList(),
                currentPositions = listOf(),
            )

        } else {
            val total = getTotalValue()
            val summary = data?.buildWeightedPositions()?.sortedByDescending { it.currentValue }
                ?.map {
                    PositionSummary(it.position, it.livePrice, formatter, total, true)
                }
            if (summary == null) {
                OperationsChart(
                    entries = emptyList(),
                    currentPositions = emptyList()
                )
            } else {
                // Positions whose label matches a grouped slice are left out. Because matching is
                // by label, two positions sharing a label are both removed when either one was
                // grouped.
                val otherEntries =
                    summary.filter {
                        topPositions.firstOrNull { pos -> pos.label == it.positionLabel } == null
                    }
                        .map { positionSummary ->
                            ChartSlice(
                                label = positionSummary.positionLabel,
                                value = positionSummary.profitPercent ?: 0.0,
                            )
                        }.toMutableList()

                // When nothing was grouped (three or fewer positions, a missing total, or a failed
                // cut-line check), the chart lists every position by profit percent with no
                // "Outros" entry.
                if (topPositions.size == 0) {
                    OperationsChart(
                        entries = otherEntries,
                        currentPositions = listOf()
                    )
                } else {
                    // The "Outros" entry comes first and carries the grouped share, followed by
                    // the remaining positions. The grouped positions themselves go to
                    // currentPositions as share-of-total slices.
                    OperationsChart(
                        entries = mutableListOf(
                            ChartSlice(
                                label = "Outros",
                                value = othersPercent,
                            )
                        ).also { it.addAll(otherEntries) },
                        currentPositions = topPositions
                    )
                }

            }

        }


        // needsReview falls back to false when there is no snapshot.
        return WalletRepresentation(
            walletValueInDouble = totalValue,
            walletValue = totalString,
            totalCost = baseTotalString,
            variation = mutationString,
            result = mutationValueString,
            isUp = compensate,
            ceiState = status,
            lastCeiSync = updateDate,
            operations = assets,
            operationsChartRepresentation = chart,
            needsReview = data?.stale ?: false
        )
    }
}
