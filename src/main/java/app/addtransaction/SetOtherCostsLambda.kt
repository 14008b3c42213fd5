/*
 * Passes the other-costs text, unparsed, to the current transaction's setOtherCosts when invoked.
 */
package app.addtransaction

class SetOtherCostsLambda(private val viewModel: AddTransactionViewModel,
                          private val otherCosts: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.currentTransaction.setOtherCosts(otherCosts)
    }
}
