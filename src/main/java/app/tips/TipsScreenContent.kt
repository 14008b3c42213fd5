/*
 * Wraps the incoming TipsState in a Compose State and renders it through TipsStateContent inside
 * the app theme.
 */
package app.tips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.typography.AppThemeLocals.AppTheme
import vc.com.guru.app.tips.TipsFragment

@Composable
fun TipsScreenContent(state: TipsState, value: TipsFragment) {
    val states = mutableStateOf(state)

    AppTheme {
        TipsStateContent(states = states, value = value)
    }
}
