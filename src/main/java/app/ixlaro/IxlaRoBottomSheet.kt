/*
 * Shows a sheet of selectable options and reports the chosen one. The selection lives in one
 * MutableState made in showBottomSheet. A tap on a row goes through TextUpdater, which writes that
 * state and calls logEvent. The third argument to TextWithImageDialog sends the current value to
 * onSelect and logEvent, then calls onDismiss. renderItems only draws rows and forwards taps.
 */
package app.ixlaro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.typography.AppThemeLocals
import app.typography.AppTypography
import app.guru.ui.BottomSheetStyleViewEntity
import app.guru.ui.SelectableOption
import app.ui.Separator
import app.guru.ui.TextWithImageDialog
import app.guru.ui.styledText
import vc.com.guruapp.R

/**
 * Bottom sheet that shows top movers options.
 */
@Composable
fun showBottomSheet(
    viewEntity: IxlaRoBottomSheetViewEntity,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    logEvent: (String) -> Unit,
) {
    // remember has no keys, so the state takes viewEntity.selected only on first composition; a
    // later viewEntity does not reset it.
    val selectedState = remember { mutableStateOf(viewEntity.selected) }
    TextWithImageDialog(
        viewEntity = BottomSheetStyleViewEntity(viewEntity.title, viewEntity.buttonLabel),
        onDismiss = onDismiss,
        remember(onSelect, selectedState, logEvent, onDismiss) {
            {
                // Reads the state when called, so the latest tap is used; onSelect runs before
                // logEvent, and onDismiss runs last.
                onSelect(readSelected(selectedState))
                logEvent(readSelected(selectedState))
                onDismiss()
            }
        },
    ) {
        // Reading the state here makes this content recompose after a tap, so the rows show the
        // new selection.
        val selected = readSelected(selectedState)
        // Keeps one updater across recompositions unless the state or logEvent changes.
        val updateSelectedText = remember(selectedState, logEvent) { TextUpdater(logEvent, selectedState) }
        renderItems(viewEntity.list, selected, updateSelectedText)
    }
}

/**
 * Lists the options, with a separator before the first one and after each one.
 */
@Composable
fun renderItems(
    list: List<IxlaRoBottomSheetItemViewEntity>,
    selected: String,
    onSelectedChange: (String) -> Unit,
) {
    // For n options this draws n + 1 separators, for example 4 for three options; an empty list
    // draws nothing.
    list.forEachIndexed { index, item ->
        if (index == 0) {
            Separator(
                Modifier.padding(horizontal = dimensionResource(R.dimen.large_padding))
            )
        }
        SelectableOption(
            Modifier.padding(horizontal = dimensionResource(R.dimen.large_padding)),
            item.ticker,
            selected,
            onSelectedChange,
        ) {
            styledText(
                text = item.ticker,
                Modifier.padding(top = dimensionResource(R.dimen.medium_padding)),
                style = AppTypography.tickerStyle,
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                styledText(
                    text = item.description,
                    Modifier.padding(bottom = dimensionResource(R.dimen.medium_padding)),
                    style = AppTypography.descriptionStyle,
                    AppThemeLocals.current.description,
                )
            }
        }
        Separator(
            Modifier.padding(horizontal = dimensionResource(R.dimen.large_padding))
        )
    }
}

fun readSelected(mutableStateOf: MutableState<String>): String = mutableStateOf.value
