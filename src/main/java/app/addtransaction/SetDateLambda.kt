/*
 * Stores the date text on the current transaction as typed, without checking it.
 */
package app.addtransaction

class SetDateLambda(private val viewModel: AddTransactionViewModel,
                    private val date: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.currentTransaction.date = date
    }
}
