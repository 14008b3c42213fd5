package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import extensions.getDimension
import extensions.getTypeface
import extensions.resolveColor
import font.FontStyle
import app.ticker.TickerAnimationListener
import app.util3.TextFactory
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
     * Texts waiting for the running animation to end; animateTextChange queues them.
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

    /** Shows the text at once, or after the running animation when one is running. */
    fun animateTextChange(entity: SubtitleEntity) {
        if (animating) entries = entries + entity.text else text = TextFactory.resolveText(context, entity.text).toString()
    }

    data class SubtitleEntity(val text: TextValue.OptionValue)
}
