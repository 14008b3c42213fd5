/*
 * Renders an entity's button label as body-styled text in the theme's onButton color, packaged as
 * a RowScope lambda so it can fill a button's content slot.
 */
package app.guru.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.typography.AppThemeLocals
import app.typography.AppTypography

class GuruButtonContent(val entity: BottomSheetStyleViewEntity): @Composable
    ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        styledText(entity.buttonLabel,
            style = AppTypography.body,
            color = AppThemeLocals.current.onButton)
    }
}
