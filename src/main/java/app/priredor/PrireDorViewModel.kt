package app.priredor

import app.error.ErrorTracker
import app.navigation.BaseViewModel
import app.stock.GetStocksCoroutine
import wallet2.UpdatePositionCoroutine

/**
 * Keeps the positions to adjust and the current selection for this screen.
 */
class PrireDorViewModel(
        val viewStateMapper: PrireDorViewStateMapper,
        val updatePosition: UpdatePositionCoroutine,
        val getStocks: GetStocksCoroutine,
        val errorTracker: ErrorTracker
) : BaseViewModel<PrireDorViewState, PrireDorAction>() {

    /**
     * Null until a position is picked; the fault-mapping paths read it with !!.
     */
    var selectedPosition: FaultPosition? = null
    val positions: MutableList<FaultPosition> = mutableListOf()
}
