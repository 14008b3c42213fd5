/*
 * Material chip that shows a status label. Construction fixes its height, font, black text colour
 * and label text size, and each bind call sets the text and a background colour.
 */
package vc.com.guru.design.component.statuschip

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.content.res.ColorStateList
import app.util3.TextFactory
import com.google.android.material.chip.Chip
import extensions.getDimension
import extensions.getTypeface
import app.flow.intDpToPx
import font.FontStyle
import app.style.TextStyles
import text.TextValue
import vc.com.guruapp.R

class StatusChip @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : Chip(context, attributeSet, 0) {

    init {
        height = 12.intDpToPx()
        val style = TextStyles.LabelStyle.XsmallLabel

        typeface = getTypeface(FontStyle.FontVariant)
        setTextColor(context.getColor(R.color.black))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.xsmall_label))
        // Turns off the Material chip's padding up to the minimum touch target, so the chip keeps
        // the small height set above.
        setEnsureMinTouchTargetSize(false)
    }

    /**
     * Shows the entity's text on a chip of its background colour, a colour resource.
     */
    fun bind(entity: ViewEntity) {
        TextFactory.applyText(this, entity.text)
        // ColorStateList.valueOf applies one colour to every chip state. getColor throws
        // Resources.NotFoundException when backgroundColor is not a colour resource id.
        chipBackgroundColor = ColorStateList.valueOf(context.getColor(entity.backgroundColor))
    }

    data class ViewEntity(
        val text: TextValue,
        val backgroundColor: Int
    )
}
