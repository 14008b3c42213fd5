/*
 * Holds one outgoing request's method, auth method, path, parameters and id; toString prints them
 * under the label Request.
 */
package app.form

import vc.com.guru.services.base.repository.RequestParams.AuthMethod

data class ApiRequest(
    var method: RequestMethod,
    var type: AuthMethod,
    var path: String,
    var parameters: Map<String,Any?>,
    var id: String
    ) {
    override fun toString(): String =
        "Request(method=$method, type=$type, path=$path, parameters=$parameters, id=$id)"
}
