/*
 * Bundles the repository, mapper and dispatcher provider that terms loading needs.
 */
package terms

import app.theme.DispatcherProvider
import repository.TermsRepository

class TermsDependencies(
    val dispatcher: DispatcherProvider,
    val termsRepository: TermsRepository,
    val termsMapper: TermsMapper
)
