/*
 * Derives an uppercase device identifier by turning the platform's Android ID into a name-based
 * UUID.
 */
package app.device

import android.content.Context
import android.provider.Settings
import java.util.UUID
import locale.LocaleProvider

class DeviceIdRepository (
    val context: Context,
    val localeProvider: LocaleProvider
) {
    fun getDeviceId(): String {
        // nameUUIDFromBytes hashes the bytes into a version 3 UUID, so the same Android ID always
        // gives the same identifier.
        return UUID.nameUUIDFromBytes(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                .toByteArray()
        )
            .toString().uppercase(localeProvider.getDefaultLocale())
    }
}
