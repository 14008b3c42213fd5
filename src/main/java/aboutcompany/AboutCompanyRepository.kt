/*
 * Fetches a company description by handing a FetchAboutCompany call, bound to this repository and
 * the request, to the error-tracking caller.
 */
package aboutcompany

import app.api.SafeApiCaller

class AboutCompanyRepository(
    val apiCaller: SafeApiCaller,
    val aboutCompanyService: AboutCompanyService,
) {
    suspend fun fetchAboutCompanyData(request: AboutCompanyRequest) =
        apiCaller.callWithErrorTracking(FetchAboutCompany(this, request)::invoke)
}
