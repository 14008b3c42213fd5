/*
 * BaseEntityTextView whose size reports TextSizeSpec.Large's size, read from the textSpec field
 * each time the base class asks for it.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import app.ticker.BaseEntityTextView
import typography.TextSizeSpec

class LargeText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
): BaseEntityTextView(context, attributeSet, 0) {
    val textSpec = TextSizeSpec.Large

    override val size: Int
        get() = textSpec.size
}
