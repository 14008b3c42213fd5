/*
 * A BelmeVelText variant that BelmeVel uses as the overlay on its image, drawn in white with the
 * body font.
 */
package vc.com.guru.design.component.image

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import font.FontStyle
import app.flow.ColorResolver
import app.flow.ViewUtils
import vc.com.guruapp.R

class BelmeVelPlaceholderText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BelmeVelText(context, attrs, 0) {

    /**
     * This override doesn't call super, and the colour and font are reapplied on every bind
     * whatever the state holds.
     */
    override fun bind(viewEntity: BelmeVelText.BelmeVelTextState) {
        TextFactory.applyText(this, viewEntity.text)
        setTextColor(ColorResolver.resolveColor(this, R.color.white))
        typeface = ViewUtils.getTypeface(this, FontStyle.BodyStyle)
    }
}
