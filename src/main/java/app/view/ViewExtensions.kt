/*
 * Helpers for view drawing and text: ripple backgrounds, a tinted elevation shadow, and text that
 * hides its view when there is none.
 */
package app.view

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.widget.TextView
import app.util3.TextFactory
import app.util3.hide
import app.util3.show
import extensions.resolveColor
import text.TextValue
import vc.com.guruapp.R

/** Wraps [shape] in a ripple of the colour [rippleColor] (a theme attribute or a colour). */
fun createRippleDrawable(view: View, shape: Drawable, rippleColor: Int): RippleDrawable =
    RippleDrawable(ColorStateList.valueOf(view.resolveColor(rippleColor)), shape, null)

/** Gives the view's elevation shadow the app's primary colour where the platform allows it. */
fun prepareView(view: View) {
    // Outline shadow colours exist from API 28. On older versions the default shadow stays.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The ambient and spot shadows take the same colour, so the whole shadow is tinted.
        view.outlineAmbientShadowColor = view.context.getColor(R.color.primary)
        view.outlineSpotShadowColor = view.context.getColor(R.color.primary)
    }
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrGone(text: TextValue?) {
    // A null text hides the view and leaves its previous text in place.
    if (text == null) return hide()
    TextFactory.applyText(this, text)
    // The view is shown after its text is set, so a view hidden earlier reappears with the new
    // text.
    show()
}
