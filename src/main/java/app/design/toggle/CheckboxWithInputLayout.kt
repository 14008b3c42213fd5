/*
 * A vertical, unpadded, flat LinearLayout that pairs a CheckboxListItem with an InputWithError and
 * enables the input only while the checkbox is selected.
 */
package app.design.toggle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.upload.ui.InputWithError
import app.util3.disable
import app.util3.enable

class CheckboxWithInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, null, defStyleAttr) {

    /**
     * Both lateinit fields must be assigned before updateInputState runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkboxListItem: CheckboxListItem
    var onSelectionChanged: ((Boolean) -> Unit)? = null
    lateinit var inputWithError: InputWithError

    init {
        setPadding(0,0,0,0)
        elevation = 0f
        orientation = VERTICAL
    }

    /**
     * Reads the checkbox's current selected field, so call it after each toggle to keep the input
     * in step.
     */
    fun updateInputState() {
        when {
            checkboxListItem.selected -> {
                inputWithError.enable()
            }

            else -> {
                inputWithError.disable()
            }
        }
    }

}
