/*
 * Shows the tip products as a ChipGroup that reports toggles to ProductSelectHandler. The cast
 * throws unless states.value is TipsState.TipUber2.
 */
package app.tips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import vc.com.guru.app.tips.TipsFragment

@Composable
fun TipsStateContent(states: State<TipsState>, value: TipsFragment) =
    ChipGroup(items = (states.value as TipsState.TipUber2).items, onItemSelect = ProductSelectHandler(value))
