/*
 * Places a label above a DashedInput in a vertical LinearLayout and builds a DetailRowBinding by
 * hand from the inflated children. render passes the label's entity to the label and copies the
 * input type, state and focus request into the input, while text and setTextAndCursorToEnd read
 * and write the input directly.
 */
package vc.com.guru.design.component.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.ticker.BaseEntityTextView
import app.binding.DetailRowBinding
import vc.com.guru.design.component.text.MediumText
import vc.com.guruapp.R

class DashedInputWithTopLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    private val binding: DetailRowBinding

    val input: DashedInput

    var text :String?
        get() = (binding.firstContent as DashedInput).text?.toString()
        set(value) {
            (binding.firstContent as DashedInput).setText(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.dashed_input_with_top_label, this)
        // A missing required child stops construction at once with a NullPointerException that
        // names the resource, instead of failing later on first use.
        val inputView = ViewBindings.findChildViewById(this, R.id.input) as DashedInput?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.input))
        val label = ViewBindings.findChildViewById(this, R.id.label) as MediumText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.label))
        // The input goes in as firstContent and the label as secondContent, and both the text
        // property and render rely on that order when they cast the views back.
        binding = DetailRowBinding(this, inputView, label)
        input = inputView
        orientation = VERTICAL
    }

    fun render(entity: DashedInputWithTopLabelEntity) {
        (binding.secondContent as MediumText).onValue(entity.label)
        input.inputType = entity.input.inputType
        input.state = entity.input.state
        if (entity.input.requestFocusOnBind) input.requestFocus()
    }

    /** Shows the text with the cursor after it. */
    fun setTextAndCursorToEnd(value: String) {
        input.setText(value)
        input.setSelection(value.length)
    }

    data class DashedInputWithTopLabelEntity(
        val label: BaseEntityTextView.ViewEntity,
        val input: DashedInput.DashedInputEntity
    )
}
