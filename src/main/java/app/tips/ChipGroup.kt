/*
 * Lays out one chip per item in a centred, full-width row with 16dp padding on every side, and
 * reports each toggle to the caller as the new selected value plus that item's contentId.
 */
package app.tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChipGroup(modifier: Modifier = Modifier, items: List<ChipViewEntity>, onItemSelect: (Boolean, String) -> Unit) {

  Row(
    modifier = modifier
      .padding(horizontal = 16.dp, vertical = 16.dp)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top
  ) {

    // No selection state is kept here, so a tapped chip changes only when the caller supplies new
    // items; a chip with isSelected true reports false when tapped.
    items.forEach { item ->
      ChipView(viewEntity = item, modifier = Modifier.toggleable(
        value = item.isSelected,
        onValueChange = {
          onItemSelect(it, item.contentId)
        })
      )
    }
  }
}
