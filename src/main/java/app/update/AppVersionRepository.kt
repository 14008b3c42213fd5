/*
 * Bundles the API caller with the service CheckUpdateLambda calls.
 */
package app.update

import app.api.SafeApiCaller

class AppVersionRepository(
    val apiCaller: SafeApiCaller,
    val aboutCompanyService: AppVersionService
)
