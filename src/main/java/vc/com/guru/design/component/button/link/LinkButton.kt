/*
 * Text-only button styled as a link. It takes either a caller-given color or the theme's
 * `secondaryButtonTextColor`, a selectable-item background from the theme, and the `ActionColors`
 * font, and it keeps the text's own case. As a `ValueCallback`, it receives a `ViewEntity` through
 * `onValue` and hands its text to `TextFactory`.
 */
package vc.com.guru.design.component.button.link

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import extensions.resolveColor
import app.flow.ColorResolver
import extensions.getTypeface
import app.label.ComponentModel
import app.theme.ValueCallback
import font.FontStyle
import text.TextValue
import vc.com.guruapp.R

class LinkButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
    textColor: Int? = null
) : AppCompatButton(context, attr, defStyleAttr), ValueCallback<LinkButton.ViewEntity> {

    init {
        // A caller-given `textColor` goes through the same `resolveColor` as the default
        // attribute, so it must be the same kind of ID.
        val color = if (textColor != null) resolveColor(textColor) else resolveColor(R.attr.secondaryButtonTextColor)
        setTextColor(color)
        background = ColorResolver.attrDrawable(this, R.attr.selectableItemBackground)
        typeface = getTypeface(FontStyle.ActionColors)
        // Without this, the button style may show the text in uppercase.
        isAllCaps = false
    }

    /**
     * Only the text changes here; color and typeface stay as set in `init`.
     */
    override fun onValue(viewEntity: ViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
    }

    data class ViewEntity(val text: TextValue) : ComponentModel
}
