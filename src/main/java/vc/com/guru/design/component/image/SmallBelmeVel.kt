package vc.com.guru.design.component.image

import android.content.Context
import android.util.AttributeSet
import app.ui.image.SmallImageStyle

/**
 * A BelmeVel that takes every size, font and text setting from SmallImageStyle instead of the
 * large default.
 */
class SmallBelmeVel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BelmeVel(context, attrs, 0, SmallImageStyle)
