/*
 * Resolves colours and theme-attribute drawables for a view, giving null when a drawable attribute
 * is missing.
 */
package app.flow

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import extensions.resolveColor

object ColorResolver {

    /** [id] is a theme attribute or a colour resource. */
    fun resolveColor(view: View, id: Int): Int = view.resolveColor(id)

    /** The drawable a theme attribute points at, or null when the theme lacks it. */
    fun attrDrawable(view: View, @AttrRes id: Int): Drawable? {
        val value = TypedValue()
        // resourceId is 0 when the attribute holds a plain value rather than a resource reference,
        // so that case also gives null.
        if (!view.context.theme.resolveAttribute(id, value, true) || value.resourceId == 0) return null
        return AppCompatResources.getDrawable(view.context, value.resourceId)
    }
}
