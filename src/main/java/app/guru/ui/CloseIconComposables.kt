/*
 * Holds one shared composable lambda that draws the close drawable as an icon with no content
 * description, tinted with the current theme's icon color.
 */
package app.guru.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.typography.AppThemeLocals
import vc.com.guruapp.R

internal class CloseIconComposables {
    companion object {
        val closeIconComposable: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_close),
                null,
                tint = AppThemeLocals.current.icon)
        }
    }
}
