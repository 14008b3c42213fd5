/*
 * Caches the public IP address in private shared preferences and refreshes it through the
 * error-tracking caller, so callers choose between the cached value and a network fetch.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import app.api.SafeApiCaller
import ipaddress.IpAddressService

/** The device's public IP address, kept in the "ip_address" preferences once fetched. */
class IpAddressRepository(context: Context, private val apiCaller: SafeApiCaller, private val service: IpAddressService) {

    private val preferences = context.getSharedPreferences("ip_address", Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = preferences

    /** The stored address, or a fresh one when [forceRefresh] is set or none is stored. */
    suspend fun fetchIpAddress(forceRefresh: Boolean): String? {
        val stored = preferences.getString("ip_address", null)
        if (stored != null && !forceRefresh) return stored
        // No response or no "ip" entry returns the stored value, which may be null, and writes
        // nothing, so a failed refresh keeps the old address.
        val address = apiCaller.callWithErrorTracking { service.fetchIpAddress() }?.get("ip") ?: return stored
        // apply writes to disk in the background, but this preferences object sees the new value
        // at once.
        preferences.edit().putString("ip_address", address).apply()
        return address
    }
}
