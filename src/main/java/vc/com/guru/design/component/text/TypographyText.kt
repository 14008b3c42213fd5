/*
 * A text view driven entirely by StyledTextEntity. Bind applies the text, resolves the color
 * attribute, picks a typeface and sets the size from the entity's TextStyles, so one view can be
 * rebound with a different style.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import app.flow.ColorResolver
import app.flow.ViewUtils

import app.util3.TextFactory

import font.FontStyle

import text.TextValue

import app.style.TextStyles

import app.label.ComponentModel

import vc.com.guruapp.R

class TypographyText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * - May render a [TextValue.SpannedText]; if it carries style spans, [FontStyle.DefaultStyle] is used.
     * @param style - font and size of the text
     * @param color - theme attribute resolving the text color
     */
    data class StyledTextEntity(
        val text: TextValue,
        val color: Int = R.attr.tickerTitleTextColor,
        val style: TextStyles
    ) : ComponentModel

    data class Style(
        val typography: TextStyles,
        val color: Int
    )

    fun bind(textEntity: StyledTextEntity) {
        val viewEntity = textEntity
        TextFactory.applyText(this, viewEntity.text)

        setTextColor(ColorResolver.resolveColor(this, viewEntity.color))

        typeface = when (viewEntity.text) {
            is TextValue.SpannedText -> {
                // Collects only StyleSpan instances over the whole spannable, from 0 to its
                // length; other span types, such as color spans, are not counted.
                val spans = viewEntity.text.spannable
                    .getSpans(0, viewEntity.text.spannable.length, StyleSpan::class.java)

                // For example, a SpannedText holding one bold StyleSpan yields an array of size 1,
                // so the style's own font is skipped and the default face is used under that span.
                if(spans.isNotEmpty())
                    ViewUtils.getTypeface(this, FontStyle.DefaultStyle)
                else
                    ViewUtils.getTypeface(this, viewEntity.style.font)
            }
            else -> {
                ViewUtils.getTypeface(this, viewEntity.style.font)
            }
        }

        /**
         * The size is set in bind rather than at construction because it comes from the entity's
         * style and can differ between binds.
         */
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, viewEntity.style.size))
    }
}
