/*
 * Sets up an image button at construction with even padding on all four sides, a rounded
 * background and a pill-shaped outline, all sized from theme dimensions. When coloured shadows are
 * enabled, both shadow colours are set to the primary colour. The class is open, so subclasses
 * such as the state button get this setup before their own code runs.
 */
package vc.com.guru.design.component.button.secondary

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton

import app.flow.ComponentRegistry
import app.flow.ViewUtils
import app.label.PillOutlineProvider

import vc.com.guruapp.R

open class RoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        setPadding(
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt(),
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt(),
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt(),
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt()
        )

        background = ViewUtils.createRoundedShape(
            this,
            ViewUtils.getDimensionPixelSize(this, R.dimen.pill_button_size),
            R.attr.cardPrimaryColor,
            R.attr.selectedBackgroundColor
        )

        outlineProvider = PillOutlineProvider(ViewUtils.getDimensionPixelSize(this, R.dimen.pill_button_size))

        // The shadow colour setters exist only from API 28, so the version check must come first.
        // Short-circuit evaluation then skips the registry lookup on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ComponentRegistry.isColoredShadowEnabled(context)) {
            outlineAmbientShadowColor = context.getColor(R.color.primary)
            outlineSpotShadowColor = context.getColor(R.color.primary)
        }
    }

    data class ViewEntity(val drawable: Int)
}
