/*
 * Screen heading text view styled at construction with the default text colour, the medium_heading
 * size and the ActionColors font. bindEntity sets its text from a ScreenTitleEntity.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import extensions.getDimension
import extensions.getTypeface
import extensions.resolveColor
import font.FontStyle
import app.style.TextStyles
import app.util3.TextFactory
import text.TextValue
import vc.com.guruapp.R

class ScreenTitle @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : AppCompatTextView(context, attributeSet, 0) {

    init {
        setTextColor(resolveColor(R.attr.defaultTextColor))
        val style = TextStyles.HeadingStyle.MediumHeading
        // COMPLEX_UNIT_PX makes setTextSize use the dimension as raw pixels rather than as scaled
        // sp.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getDimension(R.dimen.medium_heading)
        )
        typeface = getTypeface(FontStyle.ActionColors)
    }

    fun bindEntity(entity: ScreenTitleEntity) {
        TextFactory.applyText(this, entity.text)
    }

    data class ScreenTitleEntity(
        val text: TextValue
    )
}
