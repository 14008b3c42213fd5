/*
 * Provides a themed single-line edit text for forms, whose hint, text and input type are set from
 * a ViewEntity. setViewEntity resolves the TextValue options through TextFactory and keeps the
 * last entity it received, which decides whether later calls may change the field while it has
 * focus. The class is open, so subclasses such as FormInputSubComponent can change its defaults.
 */
package vc.com.guru.design.component.edittext

import app.util3.TextFactory
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import font.FontStyle
import text.TextValue
import vc.com.guruapp.R
import extensions.getDimension
import extensions.getTypeface
import extensions.resolveColor

open class FormInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) :
    AppCompatEditText(context, attrs, style) {

    // Initializer block to set the default state of the widget.
    init {
        setPadding(
            getDimension(R.dimen.xlarge_padding).toInt(),
            getDimension(R.dimen.medium_padding).toInt(),
            getDimension(R.dimen.xlarge_padding).toInt(),
            getDimension(R.dimen.medium_padding).toInt()
        )
        setSingleLine(true)
        isFocusable = true
        isFocusableInTouchMode = true
        typeface = getTypeface(FontStyle.DefaultStyle)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.medium_text))
        setBackground(ColorDrawable(resolveColor(R.attr.formInputBackground)))
        setTextColor(resolveColor(R.attr.formInputTextColor))
    }

    // view entity instance
    private var viewEntity: ViewEntity? = null

    fun setViewEntity(viewEntity: ViewEntity) {
        // While focused, only the first entity is applied so typing is not overwritten
        if (!isFocused || this.viewEntity == null) {
            hint = TextFactory.resolveText(context, viewEntity.hint)
            viewEntity.text?.let {
                val txtString = TextFactory.resolveText(context, it)
                // Text is replaced only when it differs, so rebinding the same value leaves the
                // cursor where it is. When the text does change, the cursor moves to its end, so
                // "abc" puts it at 3.
                if (txtString != text.toString()) {
                    setText(txtString)
                    setSelection(txtString.length)
                }
            }

            inputType = viewEntity.inputType
        }
        // The entity is stored even when it was not applied, so while the field stays focused,
        // later entities are recorded but not shown.
        this.viewEntity = viewEntity
    }


    // view entity
    data class ViewEntity(val hint: TextValue.OptionValue, val text: TextValue.OptionValue?, val inputType: Int)
}
