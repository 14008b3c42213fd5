/*
 * Closes the unlock activity once authentication succeeds; no other prompt outcome is overridden.
 */
package vc.com.guru.app.bioauth

import androidx.biometric.BiometricPrompt

internal class AuthenticationCallback(private val activity: BioAuthActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.finish()
    }
}
