package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import extensions.getDimension
import extensions.getTypeface
import extensions.resolveColor
import font.FontStyle
import app.ticker.TickerAnimationListener
import com.robinhood.ticker.TickerView
import text.TextValue
import vc.com.guruapp.R
import java.util.ArrayList

class AnimatedTickerTextSubtitle @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) :
    TickerView(context, attributeSet, 0) {

    var animating: Boolean = false
    /**
     * Starts empty; nothing in this class fills it.
     */
    var entries: List<TextValue.OptionValue> = ArrayList<TextValue.OptionValue>()

    init {
        textSize = getDimension(R.dimen.subtitle_text)
        typeface = getTypeface(FontStyle.ActionColors)
        setTextColor(resolveColor(R.attr.defaultTextColor))
        // Only digits are in the character list, so only digit changes get the rolling animation.
        setCharacterLists("0123456789")

        // The listener gets this view and the context, so it hears every ticker animation.
        addAnimatorListener(TickerAnimationListener(this, context))
    }

    data class ViewEntity(val text: TextValue.OptionValue)
}
