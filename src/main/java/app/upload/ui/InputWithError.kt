/*
 * A vertical text field with an error line beneath it, built in one of two styles. OUTLINE uses
 * the Material TextInputLayout's edit text, BORDERLESS uses a large plain EditText, and getInput
 * returns the active one. bindViewEntity styles that field, hides the other, and loads hint, text,
 * colour, input type and enabled state from a ViewEntity. Once a formatter is set, this view
 * listens to text changes and rewrites the text through it. The editing flag stops the rewrite
 * from re-entering. Errors are shown and hidden through the ErrorDisplay methods.
 */
package app.upload.ui

import app.util3.TextFactory
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.binding.InputWithErrorBinding
import extensions.resolveColor
import app.format.FormatterWatcher
import app.label.ComponentModel
import androidx.appcompat.content.res.AppCompatResources
import app.style.TextStyles.ParagraphStyle.DescriptionTextStyle
import text.TextValue.OptionValue
import app.util3.hide
import app.util3.show
import app.util3.showKeyboard
import com.google.android.material.textfield.TextInputLayout
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

/**
 * inputStyle is a val fixed at construction, so getInput returns the same field for the whole life
 * of an instance.
 */
open class InputWithError @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, internal val inputStyle: InputStyle = InputStyle.OUTLINE) : LinearLayout(context, attrs, defStyleAttr), ErrorDisplay, FormatterWatcher, EditableInput {
    val binding: InputWithErrorBinding
    /**
     * Setting this registers the view on whatever getInput returns at that moment, so assign it
     * after the input exists.
     */
    override var formatter: ((String) -> String)? by FormatterProperty(this)
    /**
     * True while afterTextChanged is replacing the text.
     */
    private var editing = false

    init {
        LayoutInflater.from(context).inflate(R.layout.input_with_error, this)
        binding = InputWithErrorBinding(this, findViewById<TypographyText>(R.id.error)?:missingView(R.id.error), findViewById<TextInputLayout>(
            R.id.inputLayout)?:missingView(R.id.inputLayout), findViewById<EditText>(
            R.id.inputLayoutHuge)?:missingView(R.id.inputLayoutHuge))
        this.orientation = LinearLayout.VERTICAL
    }

    private fun missingView(id:Int):Nothing{
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    override fun focusInput() {
        this.requestFocus()
        showKeyboard()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // The replace below fires afterTextChanged again. This check skips that nested call so the
        // formatter does not recurse.
        if (!editing){
            this.setEditing(true)
            formatter?.run{
                val text = this(editable.toString())
                // Filters are lifted so the formatted text is not rejected while replacing
                val filters = editable?.filters
                editable?.filters = emptyArray()
                // Replacing the range from 0 to length swaps the whole content, so the formatter
                // always receives and returns the full string.
                editable?.replace(0,editable.length, text)
                // The saved filters are put back so they apply again to the user's next keystroke.
                editable?.filters=filters
            }
            this.setEditing(false)
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun showError(error: ErrorDisplay.ViewError) {
        // Binds a styled entity using the error colour attribute, then also assigns the plain
        // message as text.
        binding.error.bind(StyledTextEntity(TextFactory.fromString(error.message), R.attr.defaultTextErrorColor, DescriptionTextStyle))
        binding.error.text = error.message
        binding.error.show()
    }


    override fun clearError() {
        binding.error.hide()
    }

    override fun isInputEmpty(): Boolean {
        // Blank counts as empty, so whitespace alone returns true, and a missing input also
        // returns true.
        return getInput()?.text?.isBlank()?:true
    }

    fun bindViewEntity(viewEntity: ViewEntity) {
        // A disabled field uses the same opaque border colour whether it is empty or filled.
        val emptyColor = if (viewEntity.enabled) {R.color.form_input_box_color_selector_empty} else {R.color.border_opaque}
        val filledColor = if (viewEntity.enabled) {R.color.form_input_box_color_selector_filled} else {R.color.border_opaque}

        when(inputStyle){
            InputStyle.OUTLINE ->{
                val emptyColors = AppCompatResources.getColorStateList(context, emptyColor)!!
                val filledColors = AppCompatResources.getColorStateList(context, filledColor)!!
                // The watcher switches the box stroke and hint colours between the empty and
                // filled lists as the text changes.
                binding.inputLayout.editText?.addTextChangedListener(StrokeColorWatcher(
                    emptyColors,
                    filledColors,
                    this
                ))
                // Only read here; the input type is applied to the input further below
                binding.inputLayout.editText?.inputType
                binding.inputLayout.hint = TextFactory.resolveText(context, viewEntity.hint)
                binding.inputLayoutHuge.hide()
            }
            InputStyle.BORDERLESS ->{
                // Assigning textSize with a bare float uses scaled pixels, so this is 36sp.
                binding.inputLayoutHuge.textSize = 36f
                binding.inputLayoutHuge.inputType = viewEntity.inputType
                // A transparent background removes the default edit text background from the
                // borderless field.
                binding.inputLayoutHuge.setBackgroundResource(android.R.color.transparent)
                getInput()?.hint = TextFactory.resolveText(binding.inputLayoutHuge.context, viewEntity.hint)
                binding.inputLayout.hide()

            }
        }
        getInput()?.apply{
            // A new text is written only when it differs, so re-binding the same entity keeps the
            // cursor in place; a null text clears the field.
            viewEntity.text?.let { value ->
                val newString = TextFactory.resolveText(context, value).toString()
                val oldString = text.toString()
                if (newString != oldString) {
                    setText(newString)
                    // Puts the cursor at the end, for example at index 3 after writing "abc".
                    setSelection(newString.length)
                }
            }?:setText("")
            setTextColor(resolveColor(when(viewEntity.enabled){
                true -> R.color.tertiary
                false -> R.color.border_opaque
            }))
            // TYPE_NULL on a disabled field stops a soft keyboard from entering text.
            setInputType(if(viewEntity.enabled){viewEntity.inputType}else{InputType.TYPE_NULL})
            // A display-only field takes no typing.
            isEnabled = viewEntity.enabled
        }
    }


    /**
     * For OUTLINE this can be null when the TextInputLayout holds no edit text, which is why
     * callers use safe calls.
     */
    fun getInput(): EditText? = when(inputStyle){
        InputStyle.BORDERLESS -> binding.inputLayoutHuge
        InputStyle.OUTLINE -> binding.inputLayout.editText
    }

    /**
     * afterTextChanged sets this to true before replacing the text and back to false afterwards.
     */
    override fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    /**
     * hint and text are resolved through TextFactory. inputType takes InputType flags and is
     * applied only when enabled is true.
     */
    data class ViewEntity(val hint: OptionValue, val text: OptionValue?, val inputType:Int,val enabled:Boolean) : ComponentModel

    enum class InputStyle{
        BORDERLESS,
        OUTLINE
    }
}
