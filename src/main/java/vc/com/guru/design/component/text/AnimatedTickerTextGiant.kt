package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import app.ticker.SizedTextView
import typography.TextSizeSpec

/**
 * Passes TextSizeSpec.Big to SizedTextView, so this view is sized like BigText.
 */
class AnimatedTickerTextGiant @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : SizedTextView(context, attributeSet, 0, TextSizeSpec.Big)
