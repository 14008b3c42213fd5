/*
 * Models the CydeLor list as loading, empty, or loaded with its items and a visibility flag.
 */
package stockdetails.ui

import stockcard.StockCardItemViewEntity as SimilarStockViewEntity

sealed class CydeLorState {
    object CydeLorLoading: CydeLorState()
    data class CydeLorLoaded(
        val showCydeLor: Boolean,
        val cydeLorList: List<SimilarStockViewEntity>
    ): CydeLorState()
    object CydeLorEmpty: CydeLorState()
}
