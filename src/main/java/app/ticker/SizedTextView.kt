package app.ticker

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import app.flow.ViewUtils
import font.FontStyle
import app.text.DefaultSize
import app.text.Sized
import text.TextValue
import app.widget.BaseTextView
import vc.com.guruapp.R

open class SizedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                              val size: Sized = DefaultSize) : BaseTextView(context, attrs, defStyleAttr) {

    data class ViewEntity(val text: TextValue.OptionValue,
                          @AttrRes val textColor: Int = R.attr.defaultTextColor,
                          val font: FontStyle = FontStyle.DefaultStyle)

    init {
        /**
         * The text size comes from the size passed to the constructor, so changing it after
         * construction does not resize the view.
         */
        setTextSize(ViewUtils.getDimension(this, size.size))
        /**
         * Always uses the body style at construction; the font in ViewEntity is not applied here.
         */
        typeface = ViewUtils.getTypeface(this, FontStyle.BodyStyle)
    }
}
