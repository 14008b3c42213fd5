/*
 * Builds a device info record from the claims in the decoded broker token payload, a stored IP
 * address, the app version and an optional auth token.
 */
package app.session2

import app.lots.AppInfoProvider
import app.paging.IpAddressDeps
import app.util3.UiColorTextUtils.decodeJwtPayload
import broker.GetBrokerToken
import app.injection.UserDeviceInfo as DeviceInfo

class SessionInfoBuilder(
        private val appInfoProvider: AppInfoProvider,
        private val getBrokerToken: GetBrokerToken,
        private val getIpAddress: IpAddressDeps,
) {

    suspend fun buildSessionInfo(authToken: String?): DeviceInfo {
        val brokerTokenString =  getBrokerToken.getTokenStringDirect()
        val jwt = brokerTokenString.decodeJwtPayload()
        val ipAddressPrefs = getIpAddress.ipAddressRepository.getPreferences()
        // An IP address that was never stored comes back as an empty string.
        val ipAddress = ipAddressPrefs.getString("ip_address", "") as String

        // JSONObject.getString throws JSONException when a claim is missing, so a token without
        // limitedTo, customerId or preferred_username fails the whole build.
        val limitedTo = jwt.getString("limitedTo")
        val customerId = jwt.getString("customerId")
        val email = jwt.getString("preferred_username")

        // Arguments are positional, so their order must match the record's constructor; a null
        // authToken is passed as an empty string.
        return DeviceInfo(
                authToken.orEmpty(),
                ipAddress,
                appInfoProvider.getVersionName(), //todo: decouple hard coded version number
                limitedTo,
                customerId,
                email)
    }

}
