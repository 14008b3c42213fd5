/*
 * Base text view that shows a ViewEntity. onValue sets the text, resolves the colour attribute
 * against this view's theme and applies the font. Subclasses give size, which is turned into a
 * pixel dimension and set as the text size once inflation finishes.
 */
package app.ticker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import app.flow.ColorResolver
import app.flow.ViewUtils
import font.FontStyle
import typography.Sized
import text.TextValue
import app.theme.ValueCallback
import app.util3.TextFactory
import vc.com.guruapp.R

abstract class BaseEntityTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr),
    Sized,
    ValueCallback<BaseEntityTextView.ViewEntity> {

    /**
     * Only text is required. The colour is an attribute id, not a colour value, and it defaults to
     * defaultTextColor. The font defaults to DefaultStyle.
     */
    data class ViewEntity(val text: TextValue,
                          @AttrRes val textColor: Int = R.attr.defaultTextColor,
                          val font: FontStyle = FontStyle.DefaultStyle) {
        /** A text in the default colour with the font given as its typography style. */
        constructor(text: TextValue, typographyStyle: FontStyle) : this(text, font = typographyStyle)
    }


    override fun onValue(viewEntity: ViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
        setTextColor(ColorResolver.resolveColor(this, viewEntity.textColor))
        typeface = ViewUtils.getTypeface(this, viewEntity.font)
    }

    /** The name the screens' observers show a new entity by. */
    fun update(viewEntity: ViewEntity) = onValue(viewEntity)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This is called only when the view is inflated from XML, so a view built in code keeps
        // its default text size. The subclass's size is read here, after construction has
        // finished.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, size))
    }

    abstract override val size: Int
}
