package app.ixlaro

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp

/**
 * Builds the list rows for the given state, one StockCard per entry in ixlaRoList. changedFlags
 * is stored but not read here.
 */
class FilterChipsRowContent(
    val state: IxlaRoBodyViewEntity,
    val spacing: Float,
    val onSelect: (String) -> Unit,
    val changedFlags: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = state.ixlaRoList.size,
            key = null,
            itemContent = { index ->
                val item = state.ixlaRoList[index]
                StockCard(
                    stockCard = item,
                    size = spacing.dp,
                    onClick = onSelect
                )
            }
        )
    }
}
