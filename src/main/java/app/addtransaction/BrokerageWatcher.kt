/*
 * Sends each finished edit of the brokerage field to the form state via SetBrokerageLambda; the
 * other two callbacks are unused.
 */
package app.addtransaction

import android.text.Editable
import android.text.TextWatcher
import vc.com.guru.app.wallet.transaction.AddTransactionFragment

class BrokerageWatcher (
    private val fragment: AddTransactionFragment
) : TextWatcher {
  override fun afterTextChanged(editable: Editable?) {
    // A null editable becomes the string "null", since Kotlin's toString on null returns that.
    fragment.viewModel.updateFormState(
      SetBrokerageLambda(
        fragment.viewModel, editable.toString())
    )
  }

  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    // Empty function
  }

  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    // Empty function
  }
}
