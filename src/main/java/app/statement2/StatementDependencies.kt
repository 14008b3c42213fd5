package app.statement2

import app.bankaccount.BankAccountGateway
import app.theme.DispatcherProvider

/**
 * Bundles collaborators for fetchStatementPage, which reads repository from it.
 */
class StatementDependencies(
    val guruDispatcher: DispatcherProvider,
    val repository: BankAccountGateway,
    val mapper: StatementMapper
) {
    /** One page of the statement, from [cursor] ("" for the first). */
    suspend operator fun invoke(cursor: String) = fetchStatementPage(this, cursor)
}
