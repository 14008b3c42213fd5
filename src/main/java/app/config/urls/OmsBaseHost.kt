package app.config.urls

/**
 * Holds a bare host name with no scheme or path, unlike the URL classes.
 */
sealed class OmsBaseHost(val host: String) {

    object QaOmsHost : OmsBaseHost(host = "oms.qa.backend.example")

    object OmsHost : OmsBaseHost(host = "oms.backend.example")
}
