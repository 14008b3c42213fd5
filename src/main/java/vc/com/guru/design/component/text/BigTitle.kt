/*
 * Start-aligned title text view, styled once at construction with the BodyStyle font and the
 * giant_text size. Its bind sets both the text and the colour from a BigTitleEntity.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import extensions.getDimension
import extensions.getTypeface
import font.FontStyle
import app.flow.ColorResolver
import app.util3.TextFactory
import text.TextValue
import vc.com.guruapp.R

class BigTitle @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) :
    AppCompatTextView(context, attributeSet, 0) {

    init {
        isAllCaps = false
        gravity = Gravity.START
        typeface = getTypeface(FontStyle.BodyStyle)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getDimension(R.dimen.giant_text)
        )
    }

    /**
     * textColor defaults to a theme attribute id rather than a colour value, and bind resolves it
     * against this view through ColorResolver.
     */
    data class BigTitleEntity(
        val text: TextValue,
        val textColor: Int = R.attr.bigTitleTextColor
    )

    fun bind(entity: BigTitleEntity) {
        TextFactory.applyText(this, entity.text)
        setTextColor(ColorResolver.resolveColor(this, entity.textColor))
    }
}
