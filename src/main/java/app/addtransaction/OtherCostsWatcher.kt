/*
 * Pushes each edit of the other-costs field into the form state. Only afterTextChanged acts,
 * wrapping the text in SetOtherCostsLambda for the fragment's view model.
 */
package app.addtransaction

import android.text.Editable
import android.text.TextWatcher
import vc.com.guru.app.wallet.transaction.AddTransactionFragment

class OtherCostsWatcher constructor(
    val fragment: AddTransactionFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    /**
     * A null Editable becomes the text "null" here, because toString is called on the nullable
     * value.
     */
    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        viewModel.updateFormState(
            SetOtherCostsLambda(
                viewModel = viewModel,
                otherCosts = s.toString()
            )
        )
    }
}
