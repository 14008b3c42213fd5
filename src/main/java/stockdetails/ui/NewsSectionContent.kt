/*
 * Shows the consensus part of the stock details state in a TalleViaBox, but only after loading
 * succeeds.
 */
package stockdetails.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.lots.LoadResult
import stockdetails.StockDetailsUiEvent
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.recommendation.TalleViaBox

@Composable
fun NewsSectionContent(state: State<LoadResult<StockDetailsUiEvent>>) {
    // Reading state.value here makes the composable recompose each time the state changes.
    when (state.value) {
        is LoadResult.Success -> {
            // A success with null data or a null consensus draws nothing, the same as the empty
            // Loading and Failure branches.
            state.value
                .dataOrNull()
                ?.consensus
                ?.let { newsState ->
                    TalleViaBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        newsState,
                        content = CardComposables.content
                    )
                }
        }
        is LoadResult.Loading -> {
        }
        is LoadResult.Failure -> {
        }

    }
}
