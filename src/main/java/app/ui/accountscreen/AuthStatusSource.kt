/*
 * Publishes auth outcomes as LiveData events and starts auth checks, in OTP or plain mode.
 */
package app.ui.accountscreen

import androidx.lifecycle.LiveData
import app.navigation.Event

interface AuthStatusSource {
    fun getAuthStatus(): LiveData<Event<AuthState>>
    fun checkAuthStatus(otpMode: Boolean)
    fun updateAuthState(otpMode: Boolean = true)
}
