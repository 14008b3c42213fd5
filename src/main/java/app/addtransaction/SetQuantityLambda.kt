/*
 * Sets the quantity from text; text that is not a whole number fitting in a Long, for example
 * "abc" or "2.5", becomes 0.
 */
package app.addtransaction

class SetQuantityLambda(private val viewModel: AddTransactionViewModel,
                        private val quantity: String
) : Function0<Unit> {
    override fun invoke() {
        viewModel.currentTransaction.quantity = quantity.toLongOrNull() ?: 0L
    }
}
