/*
 * A test Application implements MidaLiaSdkHost with a lazily built handle, so the handle is
 * created only when first asked for. Starting the OTP registration activity with no broker session
 * must finish it at once, with the not-logged-in error code as its result.
 */
package br.com.midalia.idealctvmsdk

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hosts the SDK the way the app's Application does, until the app's own joins the build. */
class SdkHostApp : Application(), MidaLiaSdkHost {
    override val idealSDKHandle by lazy { MidaLiaSdkHandle(this, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal")) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkHostApp::class)
class OtpRegistrationScreenTest {
    @Test
    fun registrationWithoutABrokerSessionEndsWithTheNotLoggedInCode() {
        val activity = Robolectric.buildActivity(StartOtpRegistrationActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(MidaLiaSdkErrorCodes.MidaLiaSdkOtpErrorNotLoggedInError.errorCode, shadowOf(activity).resultCode)
    }
}
