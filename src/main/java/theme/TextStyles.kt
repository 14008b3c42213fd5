/*
 * Getters read AppTypography on each access; medium body maps to caption and medium title maps to
 * body.
 */
package theme

import app.typography.AppTypography

/**
 * The body text sizes of the Compose screens.
 */
object BodyStyles {
    val medium get() = AppTypography.caption
}

/**
 * The title text sizes of the Compose screens.
 */
object TitleStyles {
    val medium get() = AppTypography.body
}
