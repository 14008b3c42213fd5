/*
 * Resolves colours, dimensions and fonts from a context or a view; the View versions delegate to
 * the Context ones.
 */
package extensions

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import font.FontStyle

/**
 * [id] is a theme attribute or a colour resource; an attribute is resolved in this context's theme.
 */
fun Context.resolveColor(id: Int): Int {
    // Any type but attr is read as a colour resource, and an unknown id makes getResourceTypeName
    // throw.
    if (resources.getResourceTypeName(id) != "attr") return ContextCompat.getColor(this, id)
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    // A non-zero resourceId means the attribute points to a colour resource; otherwise data holds
    // the literal colour, which is 0 when the theme lacks the attribute.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

fun View.resolveColor(id: Int): Int = context.resolveColor(id)

fun View.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.getTypeface(style: FontStyle): Typeface? = ResourcesCompat.getFont(this, style.font)

fun View.getTypeface(style: FontStyle): Typeface? = context.getTypeface(style)
