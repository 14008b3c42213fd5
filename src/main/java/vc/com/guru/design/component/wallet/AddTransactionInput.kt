/*
 * Provides a single-line, right-aligned edit field that reformats its own text after each change
 * and picks its color from focus and validity. The view registers itself as its own TextWatcher,
 * so every edit goes through afterTextChanged, which applies the formatter stored by the last
 * setInput call. setInput copies hint, text, enabled state, input type and validity from an
 * entity, but returns at once while the field has focus, so entities arriving during typing leave
 * it untouched. Losing focus first updates the color and then calls the listener given to
 * setOnFocusLost.
 */
package vc.com.guru.design.component.wallet

import app.util3.TextFactory
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import extensions.getDimension
import app.flow.intDpToPx
import extensions.resolveColor
import extensions.getTypeface
import font.FontStyle
import androidx.appcompat.content.res.AppCompatResources
import text.TextValue
import vc.com.guruapp.R

class AddTransactionInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs, 0), TextWatcher {

    private var formatter: ((String) -> String)? = null
    private var isUpdating: Boolean = false
    private var onFocusLost: (() -> Unit)? = null
    /**
     * Holds the validity from the last setInput. It only shows while the field is unfocused.
     */
    private var isValid: Boolean = true

    init {
        setSingleLine(true)
        isFocusable = true
        isFocusableInTouchMode = true
        typeface = getTypeface(FontStyle.ActionColors)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.regular_text))
        setGravity(Gravity.RIGHT)
        setBackground(null)
        minWidth = 72.intDpToPx()
        updateTextColor()
        setHintTextColor(resolveColor(R.attr.addTransactionHintColor))
        addTextChangedListener(this)
    }

    fun updateTextColor() {
        // Focus wins over validity. A focused field always uses the selector colors, and the
        // invalid color appears only when the field is unfocused and isValid is false.
        when {
            isFocused || isValid -> setTextColor(
                AppCompatResources.getColorStateList(
                    context, R.color.add_transaction_input_color_selector
                )
            )
            else -> setTextColor(resolveColor(R.attr.invalidInputColor))
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Writing the formatted text back triggers this callback again, so re-entry is skipped.
        if (isUpdating) return
        isUpdating = true
        formatter?.let {
            val formatted = it.invoke(s.toString())
            // Filters are removed for the replace and put back afterwards, so the formatter's
            // output is written whole even if the field's filters would reject it.
            val filters = s?.filters
            s?.filters = arrayOf()
            s?.replace(0, s.length, formatted)
            s?.filters = filters
        }
        isUpdating = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateTextColor()
        if (!focused) {
            onFocusLost?.invoke()
        }
    }

    fun setOnFocusLost(listener: () -> Unit) {
        onFocusLost = listener
    }

    fun setInput(viewEntity: AddTransactionInputEntity) {
        if (isFocused) return
        formatter = viewEntity.formatter
        with(context) {
            hint = TextFactory.resolveText(context, viewEntity.hint)
            val textValue = viewEntity.input
            when {
                textValue != null -> {
                    // When a formatter is set, it is applied to the resolved text; otherwise the
                    // resolved text is used as is.
                    val text = formatter?.invoke(TextFactory.resolveText(context, textValue).toString())
                        ?: TextFactory.resolveText(context, textValue)
                    // Equal text skips setText, so afterTextChanged does not run again. The cursor
                    // still moves to the end, for example to position 5 for five characters.
                    if (text != this@AddTransactionInput.text.toString()) {
                        setText(text)
                    }
                    setSelection(this@AddTransactionInput.text?.length ?: 0)
                }
            }
            // One flag drives focusability, clicks, enabled state and input type together. A
            // disabled field gets TYPE_NULL, which gives it no keyboard input, and the entity's
            // inputType is used only when enabled.
            viewEntity.isDisabled.let { isDisabled ->
                isFocusable = isDisabled.not()
                isClickable = isDisabled.not()
                isFocusableInTouchMode = isDisabled.not()
                isEnabled = isDisabled.not()
                inputType = if (isDisabled.not()) viewEntity.inputType else InputType.TYPE_NULL
                this@AddTransactionInput.isValid = viewEntity.isValid
                updateTextColor()
            }
        }
    }

    /**
     * With its defaults, an entity gives a disabled numeric field with no text, valid and
     * unformatted.
     */
    data class AddTransactionInputEntity(
        val hint: TextValue.OptionValue,
        val input: TextValue.OptionValue? = null,
        val isDisabled: Boolean = true,
        val inputType: Int = InputType.TYPE_CLASS_NUMBER,
        val isValid: Boolean = true,
        val formatter: ((String) -> String)? = null
    ) {
        // Formatters are compared by their string form rather than by instance.
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            if (other !is AddTransactionInputEntity) return false
            return hint == other.hint && input == other.input && isDisabled == other.isDisabled &&
                inputType == other.inputType && isValid == other.isValid &&
                formatter.toString() == other.formatter.toString()
        }
    }
}
