/*
 * Keeps one OTP registration handle in a private preferences file, with an in-memory copy in the
 * property, and tells the SDK delegate whenever that value changes. loadState decodes the stored
 * string and falls back to null if decoding throws. resetState clears the handle. otpStatus maps
 * the handle's status onto the public status enum.
 */
package br.com.midalia.idealctvmsdk

import android.content.Context

internal class MidaLiaSdkSharedPreferences(
    context: Context,
    private val sdkHandle: MidaLiaSdkHandle
) {

    companion object {
        const val OTP_REGISTRATION_HANDLE_KEY =
            "br.com.midalia.MidaLiaSdk.otpRegistrationHandle"
    }

    private val preferences = context.getSharedPreferences(
        OTP_REGISTRATION_HANDLE_KEY,
        Context.MODE_PRIVATE
    )

    var otpRegistrationHandle: MidaLiaSdkOtpRegistration? = null
        set(newOtpRegistrationHandle) {
            // Only a changed value is written and announced, so assigning the same handle again
            // causes no write and no delegate callback.
            if (field != newOtpRegistrationHandle) {
                var editor = preferences.edit()

                if (newOtpRegistrationHandle == null) {
                    editor = editor.remove(OTP_REGISTRATION_HANDLE_KEY)
                } else {
                    editor = editor.putString(
                        OTP_REGISTRATION_HANDLE_KEY,
                        newOtpRegistrationHandle.encode()
                    )
                }

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
                field = newOtpRegistrationHandle

                sdkHandle.delegate?.otpStatusChanged()
            }
        }

    val otpStatus
        get() = otpRegistrationHandle?.status.let {
            when (it) {
                null -> MidaLiaSdkOtpRegistrationStatus.NONE
                MidaLiaSdkOtpRegistrationHandleStatus.PENDING -> MidaLiaSdkOtpRegistrationStatus.STARTED
                MidaLiaSdkOtpRegistrationHandleStatus.FINISHED -> MidaLiaSdkOtpRegistrationStatus.FINISHED
            }
        }

    fun loadState() {
        // Assigning through the setter means a loaded handle that differs from the current field
        // is written back and triggers otpStatusChanged.
        otpRegistrationHandle = try {
            preferences.getString(OTP_REGISTRATION_HANDLE_KEY, null)
                ?.let { MidaLiaSdkOtpRegistration.decode(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun resetState() {
        otpRegistrationHandle = null
    }

}
