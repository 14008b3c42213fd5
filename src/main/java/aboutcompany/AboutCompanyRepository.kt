package aboutcompany

import app.api.SafeApiCaller

/**
 * Groups the API caller with the service; FetchAboutCompany uses only the service.
 */
class AboutCompanyRepository(
    val apiCaller: SafeApiCaller,
    val aboutCompanyService: AboutCompanyService,
)
