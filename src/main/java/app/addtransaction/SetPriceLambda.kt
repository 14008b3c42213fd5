/*
 * Passes the price text, unparsed, to the current transaction's setPrice when invoked.
 */
package app.addtransaction

class SetPriceLambda(private val viewModel: AddTransactionViewModel,
                     private val price: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.currentTransaction.setPrice(price)
    }
}
