/*
 * A row title text view that takes its text from a one-field entity.
 */
package vc.com.guru.app.stocklist.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The stock list row's title: a plain text. */
class StockListTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    data class TextViewEntity(val text: String)

    /**
     * Assigning text goes to TextView's own CharSequence setter, a different overload, so this
     * method does not call itself.
     */
    fun setText(viewEntity: TextViewEntity) {
        text = viewEntity.text
    }
}
