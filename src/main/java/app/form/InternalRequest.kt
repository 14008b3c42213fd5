package app.form

/**
 * Plain holder for a request. All fields are mutable and have no defaults.
 */
data class InternalRequest(
    var method: RequestMethod,
    var type: AuthLevel,
    var path: String,
    var parameters: Map<String, String>,
    var id: String
)
