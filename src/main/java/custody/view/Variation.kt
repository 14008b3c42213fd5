/*
 * Gives an entry's state, which picks its color from the app theme.
 */
package custody.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.typography.AppThemeLocals

enum class Variation {
    Positive,
    Negative,
    Undefined;

    /**
     * Must be called during composition, because it reads the theme through
     * AppThemeLocals.current.
     */
    @Composable
    fun resolveColor() : Color {
        val colorPallete = AppThemeLocals.current
        // The when has no else branch, so every constant needs its own branch.
        return when(this) {
            Positive -> colorPallete.positive
            Negative -> colorPallete.negative
            Undefined -> colorPallete.undefined
        }
    }
}
