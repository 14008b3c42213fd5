/*
 * Checks Android BiometricManager authenticator bit combinations: which ones the running SDK level
 * accepts, and whether the device-credential bit is present.
 */
package app.util3;

import android.hardware.biometrics.BiometricManager;
import android.os.Build;

public class AuthenticatorFlags {
    public static boolean isValidAuthenticators(int authenticators) {
        switch (authenticators) {
            case BiometricManager.Authenticators.BIOMETRIC_STRONG:
            case BiometricManager.Authenticators.BIOMETRIC_WEAK:
            case BiometricManager.Authenticators.BIOMETRIC_STRONG
                    | BiometricManager.Authenticators.BIOMETRIC_WEAK
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL:
            case 0:
                // Strong, weak, strong|weak|credential and zero pass on every SDK level; unlisted
                // combinations such as weak|credential fall to default and fail.
                return true;

            case BiometricManager.Authenticators.DEVICE_CREDENTIAL:
                // Device credential alone passes only on API 30 (R) and later.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

            // Strong plus credential fails only on API 28 and 29 (P and Q) and passes on all other
            // levels.
            case BiometricManager.Authenticators.BIOMETRIC_STRONG
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                        || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;

            default:
                return false;
        }
    }

    public static boolean isDeviceCredentialAllowed(int authenticators) {
        // True whenever the credential bit is set, regardless of other bits and of whether
        // isValidAuthenticators accepts the combination.
        return (authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
    }
}
