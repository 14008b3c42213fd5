/*
 * Request kinds: three HTTP verbs plus UPLOAD as its own case.
 */
package app.form

enum class RequestMethod {
    POST,
    GET,
    PUT,
    UPLOAD
}
