package app.auth.flow

import v3.StockDetailsAllAction

/**
 * Applies the shared rule that slide-up navigation clears the back stack; the builder is changed
 * in place and returned.
 */
internal object SlideUpTransitionConfig {
    operator fun invoke(builder: StockDetailsAllAction.Builder): StockDetailsAllAction.Builder =
        builder.apply {
            clearBackStack = true
        }
}
