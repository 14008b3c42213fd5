/*
 * Fetches terms for a qualification status and maps them into form steps; UNKNOWN fetches the
 * general terms, while the other statuses fetch terms for their label.
 */
package terms

import app.form.QualificationStatus

class LoadTermsAction(
    private val request: QualificationStatus,
    private val dependencies: TermsDependencies,
) {

    /**
     * As an expression, this when must cover every status, so a new one fails to compile until it
     * is given a branch.
     */
    suspend operator fun invoke() = when (request) {
        QualificationStatus.UNKNOWN ->
            dependencies.termsMapper.mapTerms(dependencies.termsRepository.fetchTerms())

        QualificationStatus.QUALIFIED,
        QualificationStatus.MISMATCHED,
        QualificationStatus.PROFESSIONAL,
        ->
            dependencies.termsMapper.mapTerms(dependencies.termsRepository.fetchTermsFor(request.label))
    }
}
