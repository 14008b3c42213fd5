/*
 * A text view for selector options that uses the ActionColors typeface from construction. Once
 * inflated from XML, it takes its text size from the regular_text dimension instead of any size in
 * the layout.
 */
package vc.com.guru.design.component.selector

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import font.FontStyle
import app.flow.ViewUtils
import typography.Sized
import typography.TextSizeSpec
import text.TextValue
import vc.com.guruapp.R

class AddTransactionSelectorText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0), Sized {
    val sizeSpec = TextSizeSpec.Regular

    init {
        typeface = ViewUtils.getTypeface(this, FontStyle.ActionColors)
    }

    override val size = R.dimen.regular_text

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only after XML inflation, so an instance built in code keeps its
        // default size. The pixel unit stops the system from scaling the value again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, size))
    }

    data class ViewEntity(val text: TextValue)
}
