/*
 * Shows the client custody view inside a ComposeView only while the current state holds a client
 * position entity, and hides the view otherwise.
 */
package stockdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import app.util3.hide
import app.util3.show
import custody.view.renderCustodyView as ClientCustodyView

class TradeSheetComposable(
    private val state: State<NewStockDetailsViewState?>,
    private val composeView:ComposeView
) {

    @Composable
    operator fun invoke() {
        val clientPositionEntity = state.value?.clientPositionEntity
        // A null state and a null position both take the hide branch.
        when (clientPositionEntity) {
            null -> composeView.hide()
            else -> {
                composeView.show()
                ClientCustodyView(clientPositionEntity)
            }
        }
    }

}
