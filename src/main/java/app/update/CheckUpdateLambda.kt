/*
 * Returns the update endpoint's Response as is, leaving status checks to callers.
 */
package app.update

class CheckUpdateLambda(private val repository: AppVersionRepository) {
    suspend operator fun invoke() = repository.aboutCompanyService.fetchUpdate()
}
