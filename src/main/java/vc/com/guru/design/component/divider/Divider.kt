/*
 * Draws a thin divider line as a plain View. Its minimum height comes from the divider_stroke
 * dimension and its background from the theme's dividerColor.
 */
package vc.com.guru.design.component.divider

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import vc.com.guruapp.R
import viewext.dimenPx
import extensions.resolveColor

class Divider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs, 0) {

    init {

        this.setMinimumHeight(dimenPx(R.dimen.divider_stroke))
        setBackground(ColorDrawable(resolveColor(R.attr.dividerColor)))
    }
}
