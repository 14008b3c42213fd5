/*
 * Passes the brokerage text, unparsed, to the current transaction's setBrokerage.
 */
package app.addtransaction

class SetBrokerageLambda(private val viewModel: AddTransactionViewModel,
                         private val brokerage: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.currentTransaction.setBrokerage(brokerage)
    }
}
