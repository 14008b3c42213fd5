package app.form

/**
 * Both the input and the result are nullable, so an implementation may receive null and may return
 * null to pass nothing on.
 */
interface RequestTransform {
    fun transform(request: ApiRequest?): ApiRequest?
}
