/*
 * Builds a vertical amount field from the title, input and balance views the caller passes in,
 * plus an inflated chip, and reports each text change through updateValue. showError and
 * clearError only toggle the chip's visibility, and the error passed in is ignored.
 */
package app.upload.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.chip.Chip
import databinding.ChipBinding
import app.util3.hide
import app.util3.show
import vc.com.guruapp.R

/*
* Amount field that shows an error chip when the value
* exceeds the available balance.
*/
class WithdrawAmountField(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    balanceView: View,
    inputView: View,
    titleView: View,
    updateValue: (String) -> Unit
) : LinearLayout(context, null, defStyleAttr), ErrorDisplay {

    var chipBinding: ChipBinding? = null

    /**
     * Child order matters: index 1 must be the input view, because the cast below reads it as
     * InputWithError.
     */
    init {
        orientation = VERTICAL
        addView(titleView, 0)
        addView(inputView, 1)
        addView(balanceView, 2)

        // Inflated without attaching so that it can be added after the three given views, at index
        // 3.
        val chipRoot = LayoutInflater.from(context).inflate(R.layout.chip_withdraw_error, this, false)
        addView(chipRoot)
        val errorChip = chipRoot as Chip
        val binding = ChipBinding(errorChip)
        errorChip.text = "Valor acima do saldo disponível"
        errorChip.checkedIcon = null
        // Stays hidden until showError is called.
        errorChip.hide()
        chipBinding = binding

        val unsafeInput = getChildAt(1) as InputWithError
        val input = unsafeInput.getInput()
        // getInput may return null; then no listener is attached and no starting value is set.
        input?.doAfterTextChanged { updateValue(it.toString()) }
        // Set after the listener is attached, so updateValue receives this starting value once.
        input?.setText("0.00")
    }

    override fun showError(error: ErrorDisplay.ViewError) {
        chipBinding?.chip?.show()
    }

    override fun clearError() {
        chipBinding?.chip?.hide()
    }
}
