/*
 * Holds one request's method, auth mode, path, string parameters and identifier together.
 */
package app.form

import vc.com.guru.services.base.repository.RequestParams.AuthMethod

data class InternalRequest(
    var method: RequestMethod,
    var type: AuthMethod,
    var path: String,
    var parameters: Map<String, String>,
    var id: String
)
