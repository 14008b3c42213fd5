/*
 * Displays a label whose text an entity supplies through TextFactory. Typeface and color are set
 * at construction, but the text size is read from the size dimension only in onFinishInflate,
 * which runs for views inflated from XML. A label created in code therefore keeps the default text
 * size.
 */
package vc.com.guru.design.component.wallet

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import extensions.getDimension
import extensions.resolveColor
import extensions.getTypeface
import font.FontStyle
import typography.Sized
import typography.TextSizeSpec
import text.TextValue
import vc.com.guruapp.R

class AddTransactionLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0), Sized {

    val textSizeSpec: TextSizeSpec = TextSizeSpec.Regular

    // Dimension resource of the regular text size.
    override val size: Int
        get() = R.dimen.regular_text

    init {
        typeface = getTypeface(FontStyle.ActionColors)
        setTextColor(resolveColor(R.attr.addTransactionLabelColor))
    }

    fun bind(viewEntity: AddTransactionLabelEntity) {
        TextFactory.applyText(this, viewEntity.text)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(size))
    }

    data class AddTransactionLabelEntity(val text: TextValue)
}
