/*
 * Takes a picked date string and hands the fragment's view model a SetDateLambda carrying that
 * date, through updateFormState.
 */
package app.addtransaction

import vc.com.guru.app.wallet.transaction.AddTransactionFragment

class DateSelectedHandler constructor(
    val fragment: AddTransactionFragment,
) : (String) -> Unit {

    override fun invoke(date: String) {
        val viewModel = fragment.viewModel
        viewModel.updateFormState(
            SetDateLambda(
                viewModel = viewModel,
                date = date
            )
        )
    }
}
