package terms

import app.theme.ThemeSource
import repository.TermsRepository

/**
 * Dependencies shared by terms actions; callers construct them once and pass them in.
 */
class TermsDependencies(
    val dispatcher: ThemeSource,
    val termsRepository: TermsRepository,
    val termsMapper: TermsMapper
)
