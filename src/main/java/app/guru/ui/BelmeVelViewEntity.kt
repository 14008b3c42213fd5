/*
 * Holds the image URL, display size and fallback ticker that BelmeVel renders.
 */
package app.guru.ui

import androidx.compose.ui.unit.Dp

data class BelmeVelViewEntity(
    val imageUrl: String,
    val size: Dp,
    val ticker: String
)
