/*
 * Fade helpers that animate the view's alpha over 200 ms. fadeIn makes the view visible before
 * animating, and fadeOut removes it only at the end.
 */
package app.util3

import android.view.View

/** Shows the view, fading it in when it was not shown. */
fun View.fadeIn() {
    // A view that is already fully shown is not restarted. A visible view at partial alpha still
    // restarts from 0.
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(FADE_MILLIS).start()
}

/** Fades the view out, then takes it out of the layout. */
fun View.fadeOut() {
    if (visibility != View.VISIBLE) return
    // GONE is set in the end action, so the view keeps its layout space while it fades.
    animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { visibility = View.GONE }.start()
}

private const val FADE_MILLIS = 200L
