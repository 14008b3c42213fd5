/*
 * Draws a bordered, tappable card row with a radio button and the caller's content. The selection
 * is not kept here: the caller must store the id passed to onCheck and send it back as
 * selectedItemId.
 */
package components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals.LocalAppColors
import vc.com.guruapp.R

/**
 * A card with a radio button: checked when itemId is the selected one; tapping it passes itemId to
 * onCheck. The caller's content fills the card beside the button.
 */
@Composable
fun CardRadioButtons(
    modifier: Modifier = Modifier,
    itemId: String,
    selectedItemId: String,
    onCheck: (String) -> Unit,
    content: @Composable () -> Unit
) {
    val selected = itemId == selectedItemId
    val colors = LocalAppColors.current
    // The border takes the text colour when selected and textSecondary otherwise; the padding sits
    // inside the clickable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, if (selected) colors.text else colors.textSecondary, RoundedCornerShape(8.dp))
            .clickable { onCheck(itemId) }
            .padding(dimensionResource(R.dimen.medium_padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button calls onCheck too, so tapping either the card or the button selects it;
        // tapping an already selected card calls onCheck again with the same id.
        RadioButton(selected = selected, onClick = { onCheck(itemId) })
        Column(modifier = Modifier.padding(start = dimensionResource(R.dimen.small_padding))) {
            content()
        }
    }
}
