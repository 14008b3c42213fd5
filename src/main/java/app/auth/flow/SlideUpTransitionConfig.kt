package app.auth.flow

import androidx.navigation.NavOptions

/**
 * Applies the shared rule that slide-up navigation clears the back stack of the tab's graph; the
 * builder is changed in place and returned.
 */
internal object SlideUpTransitionConfig {
    operator fun invoke(builder: NavOptions.Builder, graphId: Int): NavOptions.Builder =
        builder.apply {
            setPopUpTo(graphId, false)
        }
}
