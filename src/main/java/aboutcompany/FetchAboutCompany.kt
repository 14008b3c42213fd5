/*
 * Binds a repository and a request so the service call can be passed on as a no-argument suspend
 * function.
 */
package aboutcompany

class FetchAboutCompany(
    val repository: AboutCompanyRepository,
    val request: AboutCompanyRequest,
) {
    suspend operator fun invoke() = repository.aboutCompanyService.getAboutCompany(request.tickerPrefix)
}
