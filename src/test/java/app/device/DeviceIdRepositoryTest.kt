/*
 * Checks under Robolectric that the device id is built from the Android id: the test writes a
 * known ANDROID_ID into Settings.Secure, then compares the repository's result with the UUID of
 * that id's bytes.
 */
package app.device

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import locale.LocaleProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DeviceIdRepositoryTest {
    @Test
    fun deviceIdIsTheUpperCaseNameUuidOfAndroidId() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abc123")
        val id = DeviceIdRepository(context, LocaleProvider()).getDeviceId()
        // nameUUIDFromBytes makes a type 3 UUID from the MD5 of the bytes, and its toString is
        // lower-case, so the expected id is upper-cased to match.
        assertEquals(UUID.nameUUIDFromBytes("abc123".toByteArray()).toString().uppercase(), id)
    }
}
