/*
 * Describes a request by method, auth type and path, defaulting to POST and AUTHENTICATED.
 * FlowController reads these fields when sending.
 */
package app.form

import vc.com.guru.services.base.repository.RequestParams.AuthMethod

data class RequestSettings(
    var method: RequestMethod = RequestMethod.POST,
    var type: AuthMethod = AuthMethod.AUTHENTICATED, var auto: Boolean = false,
    var path: String, var asList: Boolean = false, var listParamName: String? = null
)
