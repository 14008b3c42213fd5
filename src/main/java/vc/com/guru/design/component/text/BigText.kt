/*
 * BaseEntityTextView whose size reports TextSizeSpec.Big's size, read from textSpec on each
 * access; SuccessComponent casts its title child to this class.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import app.ticker.BaseEntityTextView
import typography.TextSizeSpec

class BigText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : BaseEntityTextView(context, attributeSet, 0) {
    val textSpec = TextSizeSpec.Big

    override val size: Int
        get() = textSpec.size
}
