/*
 * Holds the resource ids and LoadState that WarningScreen draws.
 */
package app.profile.bankdetails

import app.guru.ui.LoadState

data class WarningViewEntity(
    val title: Int,
    val description: Int,
    val image: Int,
    val buttonTitle: Int,
    val buttonState: LoadState,
)
