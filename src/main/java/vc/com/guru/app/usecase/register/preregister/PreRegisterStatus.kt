/*
 * Sealed status for pre-registration; its in-progress case is parcelable so it can be passed
 * between Android components.
 */
package vc.com.guru.app.usecase.register.preregister

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed class PreRegisterStatus {
    /**
     * Only email is required; every other field defaults to null.
     */
    @Keep
    @Parcelize
    data class RegisterInProgress(
        val email: String,
        val name: String? = null,
        val documentNumber: String? = null,
        val referralCode: String? = null,
        val contact: String? = null
    ): PreRegisterStatus(), Parcelable
}
