package app.priredor

import androidx.lifecycle.viewModelScope
import app.error.ErrorTracker
import app.navigation.BaseViewModel
import app.stock.FetchStocksLambda
import app.viewmodel.update
import kotlinx.coroutines.launch
import vc.com.guru.app.usecase.wallet.OperationsForReview
import wallet2.UpdatePositionCoroutine

/**
 * Keeps the positions to adjust and the current selection for this screen.
 */
class PrireDorViewModel(
        val viewStateMapper: PrireDorViewStateMapper,
        val updatePosition: UpdatePositionCoroutine,
        val getStocks: FetchStocksLambda,
        val errorTracker: ErrorTracker
) : BaseViewModel<PrireDorViewState, PrireDorAction>() {

    /**
     * Null until a position is picked; the fault-mapping paths read it with !!.
     */
    var selectedPosition: FaultPosition? = null
    val positions: MutableList<FaultPosition> = mutableListOf()

    /**
     * The position the continue button saves: the selected one, with the average price typed in.
     */
    val pendingAdjustment: FaultPosition? get() = selectedPosition

    fun fetchOperations(operationsForReview: OperationsForReview) {
        viewModelScope.launch { fetchOperations(this@PrireDorViewModel, operationsForReview) }
    }

    suspend fun loadPositions(position: FaultPosition): Unit = loadPositions(this, position)

    /**
     * Keeps the typed average price on the selected position, in the list too, so the removal
     * after saving still finds it; the input and the continue button follow it.
     */
    fun setSelectedInputValue(averagePrice: Double) {
        val position = selectedPosition ?: return
        val adjusted = position.copy(averagePrice = averagePrice)
        val index = positions.indexOf(position)
        if (index >= 0) positions[index] = adjusted
        selectedPosition = adjusted
        state.update(CurrentPositionMapper(this))
    }
}
