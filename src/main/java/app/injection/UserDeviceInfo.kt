/*
 * Per-user device values that buildDeviceInfo copies into each trade request.
 */
package app.injection

data class UserDeviceInfo(
    val otkToken: String,
    val ipAddress: String,
    val versionName: String,
    val partnerId: String,
    val customerId: String,
    val userId: String
)
