/*
 * A function object that stores the operations it receives on the owning list component, then
 * fires that component's optional action.
 */
package app.form

internal class OperationsListener(val owner: ListComponent) : Function1<List<BrokerEntry>, Unit> {
    override fun invoke(operations: List<BrokerEntry>) {
        owner.items = operations
        owner.onAction?.invoke()
    }
}
