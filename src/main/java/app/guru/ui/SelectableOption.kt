/*
 * Renders one radio-style option row whose checked state comes from comparing its own id with the
 * selected id. The row holds no state of its own. Tapping the row and tapping the radio both
 * report the id through onSelectedChange. The caller must pass the new selected value back in for
 * the check mark to move.
 */
package app.guru.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.typography.AppThemeLocals.LocalAppColors

@Composable
fun SelectableOption(
    modifier: Modifier = Modifier,
    id: String,
    selected: String,
    onSelectedChange: (String) -> Unit,
    content: @Composable () -> Unit
) {
    // This is plain string equality. With ids "a" and "b" and selected "a", only the "a" row shows
    // checked, and tapping "b" calls onSelectedChange("b").
    val isSelected = id == selected
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = {
                    onSelectedChange(id)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            content()
        }
        // The radio sits at the top of the row while the content stays vertically centred. It uses
        // the accent color when checked and the inactive color otherwise.
        RadioButton(
            modifier = Modifier.align(Alignment.Top),
            selected = isSelected,
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalAppColors.current.accent,
                unselectedColor = LocalAppColors.current.inactive
            ),
            onClick = {
                onSelectedChange(id)
            }
        )
    }
}
