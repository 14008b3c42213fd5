/*
 * Holds the data shown on a premium subscription card: image resource id, texts and button load
 * state.
 */
package app.guru.ui

data class GuruPremiumSubscriptionViewEntity(
    val image: Int,
    val title: String,
    val description: String,
    val buttonTitle: String,
    val buttonState: LoadState,
)
