/*
 * A plain no-argument function object that starts PreRegisterActivity from the wrapped fragment.
 */
package stockdetails.ui

import vc.com.guru.app.register.preregister.PreRegisterActivity
import vc.com.guru.app.stockdetails.StockDetailsFragment

class OpenPreRegisterLambda(
    private val fragment: StockDetailsFragment,
) : () -> Unit {

    override fun invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        val context = fragment.requireContext()
        fragment.startActivity(PreRegisterActivity.createIntent(context))
    }
}
