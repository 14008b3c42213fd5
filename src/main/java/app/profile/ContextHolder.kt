package app.profile

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import app.form.TrackingEvent

/**
 * Holds a Context for callers that need one injected.
 */
class ContextHolder(val context: Context) {
    /**
     * Whether this device can take the action: the biometric login needs a fingerprint, face or screen lock;
     * every other action is always available.
     */
    operator fun invoke(action: TrackingEvent?): Boolean = action != TrackingEvent.TOUCH_ID ||
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
}
