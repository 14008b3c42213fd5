/*
 * Holds two bare host names, no scheme; each host read passes through HostSetting.host.
 */
package app.config.urls

sealed class OmsBaseHost(host: String) {

    private val constant = host

    val host: String get() = HostSetting.host(constant)

    object QaOmsHost : OmsBaseHost(host = "oms.qa.backend.example")

    object OmsHost : OmsBaseHost(host = "oms.backend.example")
}
