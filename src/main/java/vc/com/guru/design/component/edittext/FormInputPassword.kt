/*
 * Combines a FormInputSubComponent with an eye icon that switches the password between hidden and
 * shown. The inputType field holds that switch as 2 for hidden, the starting value, or 1 for
 * shown. toggleVisibility flips the switch and then updates the icon, the child's input type and
 * the cursor to match. bind builds a FormInput.ViewEntity whose input type follows the current
 * switch, so rebinding does not undo a reveal.
 */
package vc.com.guru.design.component.edittext

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DetailRowBinding
import text.TextValue
import vc.com.guruapp.R
import viewext.dimenPx
import extensions.resolveColor

class FormInputPassword @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs, 0) {


    /**
     * This holds the visibility switch, not an Android input type; inputTypeFor turns it into one.
     */
    var inputType: Int = DEFAULT_STATE

    private val binding: DetailRowBinding

    /**
     * The cast relies on init placing the FormInputSubComponent as the binding's firstContent.
     */
    val input: FormInputSubComponent
        get() = binding.firstContent as FormInputSubComponent


    companion object {
        // Switches between the two visibility states and updates icon, input type and cursor
        fun toggleVisibility(formInputPassword: FormInputPassword) {

            // Any value other than 2 becomes 2, so after the first toggle the field alternates
            // between exactly two values.
            formInputPassword.inputType = if (formInputPassword.inputType == DEFAULT_STATE) {
                1
            } else {
                DEFAULT_STATE
            }
            (formInputPassword.binding.secondContent as ImageView).setImageResource(
                    iconFor(formInputPassword.inputType)
            )
            (formInputPassword.binding.firstContent as FormInputSubComponent).setInputType(
                    inputTypeFor(formInputPassword.inputType)
            )
            (formInputPassword.binding.firstContent as FormInputSubComponent).setSelection(
                    (formInputPassword.binding.firstContent as FormInputSubComponent).text?.length ?: 0
            )
        }

        /** The toggle's icon: an open eye while the password shows (1), a closed one while hidden. */
        private fun iconFor(state: Int) = if (state == 1) R.drawable.ic_eye_open else R.drawable.ic_eye_closed

        /** The input's type: a visible password while it shows (1), a hidden one otherwise. */
        private fun inputTypeFor(state: Int) = InputType.TYPE_CLASS_TEXT or
                /**
                 * Both cases keep TYPE_CLASS_TEXT and differ only in the variation flag OR-ed onto
                 * it.
                 */
                if (state == 1) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD

        private const val DEFAULT_STATE = 2
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.form_input_password, this)
        val inputView = ViewBindings.findChildViewById(this, R.id.input) as FormInputSubComponent?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.input))
        val showPassword = ViewBindings.findChildViewById(this, R.id.showPassword) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.showPassword))
        // The input goes in as firstContent and the eye icon as secondContent, and the toggle and
        // the input property cast them back in that order.
        binding = DetailRowBinding(this, inputView, showPassword)
        setPadding(
                dimenPx(R.dimen.xlarge_padding), 0, dimenPx(
                R.dimen.xlarge_padding
        ), 0
        )
        setBackground(ColorDrawable(resolveColor(R.attr.formInputBackground)))
        (binding.secondContent as ImageView).setOnClickListener { toggleVisibility(this) }

    }


    /** Shows the entity's hint and text in the input; the visibility toggle keeps its state. */
    fun bind(viewEntity: ViewEntity) {
        // Because the input type travels inside the entity, FormInput applies it only when the
        // field is not focused or has no stored entity yet.
        input.setViewEntity(FormInput.ViewEntity(viewEntity.hint, viewEntity.text, inputTypeFor(inputType)))
    }

    data class ViewEntity(
            val hint: TextValue.OptionValue,
            val text: TextValue.OptionValue? = null
    )

}
