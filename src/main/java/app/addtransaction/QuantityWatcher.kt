/*
 * Forwards the quantity field's text to the form state through SetQuantityLambda once each edit is
 * done; beforeTextChanged and onTextChanged do nothing.
 */
package app.addtransaction

import android.text.Editable
import android.text.TextWatcher
import vc.com.guru.app.wallet.transaction.AddTransactionFragment

class QuantityWatcher(
  private val fragment: AddTransactionFragment
) : TextWatcher {
  override fun afterTextChanged(editable: Editable?) {
    // Each keystroke triggers a separate form update.
    fragment.viewModel.updateFormState(
      SetQuantityLambda(
        fragment.viewModel, editable.toString())
    )
  }

  override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    //Do Nothing
  }

  override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    //Do Nothing
  }
}
