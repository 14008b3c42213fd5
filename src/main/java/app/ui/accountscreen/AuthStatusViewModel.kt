/*
 * Decides whether the user may proceed. checkAuthStatus runs a login check in the slice's scope.
 * Success is emitted on authStatusEvents. Failure goes to updateAuthState, which consults the SDK
 * delegate and posts Unregistered or NeedsBrokerLink. otpMode is shared state that starts false:
 * the last updateAuthState call picks whether later checks use the OTP or the plain use case.
 */
package app.ui.accountscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.explore.ScopedSlice
import app.flow.postEvent
import app.navigation.Event
import app.otp.SdkDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import otp.GetBrokerLoginStatus
import otp.GetBrokerLoginStatusWithOtpUseCase

class AuthStatusViewModel(
    private val getBrokerLoginStatusUseCase: GetBrokerLoginStatus,
    private val getBrokerLoginStatusWithOTP: GetBrokerLoginStatusWithOtpUseCase,
    private val idealSDKWrapper: SdkDelegate
) : ScopedSlice(), AuthStatusSource {

    /**
     * The lambda reads otpMode when it is invoked, not when it is created, so it follows later
     * updates.
     */
    fun createLoginCheck(): () -> Boolean {
        return {
            if (otpMode) {
                getBrokerLoginStatusWithOTP.isLoggedIn()
            } else {
                getBrokerLoginStatusUseCase.isLoggedIn()
            }
        }
    }

    val isLoggedIn: Boolean
        get() = createLoginCheck().invoke()

    private val authStatus = MutableLiveData<Event<AuthState>>()

    /**
     * With replay 0, an emit made while nothing collects is dropped.
     */
    val authStatusEvents = MutableSharedFlow<Boolean>(0)

    override fun getAuthStatus(): LiveData<Event<AuthState>> = authStatus

    private var otpMode = false

    override fun updateAuthState(otpMode: Boolean) {
        this.otpMode = otpMode
        // Example: SDK logged in, no OTP and otpMode false posts no event at all.
        if (!idealSDKWrapper.isUserLoggedIn()) {
            authStatus.postEvent(AuthState.Unregistered)
        } else if (!idealSDKWrapper.hasOtp() && otpMode) {
            authStatus.postEvent(AuthState.NeedsBrokerLink)
        }
    }

    override fun checkAuthStatus(otpMode: Boolean) {
        getScope().launch {
            if (isLoggedIn) {
                authStatusEvents.emit(isLoggedIn)
            } else {
                // Passes the caller's otpMode, which updateAuthState then stores.
                updateAuthState(otpMode)
            }

        }
    }
}
