/*
 * Fetches string maps for an ApiRequest and reports results and errors through callbacks.
 */
package app.form

interface DataService {
    fun fetchList(request: ApiRequest, onSuccess: (List<Map<String, String>>) -> Unit, onError: (String) -> Unit)
    fun fetchItem(request: ApiRequest, onSuccess: (Map<String, String>) -> Unit, onError: (String) -> Unit)
}
