/*
 * A numeric, single-line text field that acts as its own TextWatcher. After each edit it passes
 * the whole text through the optional currencyFormatter and writes the result back over the
 * content. The formatting flag keeps that write-back from formatting the text a second time.
 */
package vc.com.guru.design.component.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatEditText

import viewext.dimenPx
import extensions.getTypeface
import extensions.resolveColor

import font.FontStyle

import vc.com.guruapp.R

class SingleCurrencyInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    ) : AppCompatEditText(context, attrs, 0), TextWatcher {

    /**
     * Bundles a formatter with a hint and an initial value; nothing in this class reads it.
     */
    data class CurrencyViewEntity(
        val currencyFormatter: (String) -> String ,
        val hint: String = "R\$ 0,00",
        val value: String = ""
    )

    /**
     * The replace in afterTextChanged fires the watcher again, and this flag makes that nested
     * call return at once.
     */
    var formatting = false
    /**
     * When null, afterTextChanged leaves the typed text unchanged.
     */
    var currencyFormatter: ((String) -> String)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(R.dimen.giant_text).toFloat())
        gravity = left
        isSingleLine = true
        isFocusable = true
        isFocusableInTouchMode = true
        typeface = getTypeface(FontStyle.ActionColors)
        setTextColor(resolveColor(R.attr.defaultTextColor))
        setHintTextColor(resolveColor(R.attr.defaultTextColor))

        // Registering the view as its own watcher routes every edit through afterTextChanged.
        addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        if (formatting) return
        formatting = true
        // The formatter receives the full current text, not only the changed part.
        currencyFormatter?.let { formatter ->
            val formatted = formatter.invoke(editable.toString())
            // Filters are lifted so the formatted text can replace the whole content
            val filters = editable?.filters
            editable?.filters = arrayOf<InputFilter>()
            editable?.replace(0, editable.length, formatted)
            // The saved filters are put back so later typing is filtered again.
            editable?.filters = filters
        }
        formatting = false
    }

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
    }

}
