/*
 * Builds a row-scoped button content lambda that shows the entity's button title in button
 * typography and the theme's onPrimary color.
 */
package app.guru.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.typography.AppThemeLocals
import app.typography.AppTypography

fun GuruButtonContent2(viewEntity: GuruDialogViewEntity): @Composable RowScope.() -> Unit = {
    Text(text = viewEntity.buttonTitle, style = AppTypography.button, color = AppThemeLocals.current.onPrimary)
}
