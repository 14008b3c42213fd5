/*
 * Models an OTP registration record that round-trips through JSON with one shared Gson instance.
 * decode parses a JSON string into the record and encode writes it back out. isExpired then reads
 * status and expiresAt to tell whether a pending registration is past its deadline.
 */
package br.com.midalia.idealctvmsdk

import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.util.Date

data class MidaLiaSdkOtpRegistration(
    val id: String,
    val codeSize: Int?,
    val createdAt: Date,
    val expiresAt: Date?,
    val message: String?,
    val status: MidaLiaSdkOtpRegistrationHandleStatus,
) {
    companion object {
        /**
         * serializeNulls makes encode write null optional fields as explicit JSON nulls, and the
         * date pattern, which carries no zone offset, is used both for parsing and writing.
         */
        private val gson = GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

        @Throws(MidaLiaSdkGraphQLErrorDecodeError::class)
        fun decode(registrationJson: String): MidaLiaSdkOtpRegistration {
            var optRegistration: MidaLiaSdkOtpRegistration

            try {
                optRegistration = gson.fromJson(
                    registrationJson,
                    MidaLiaSdkOtpRegistration::class.java
                )
            } catch (exception: Exception) {
                // Only Gson's I/O and syntax failures are wrapped as decode errors; any other
                // exception is rethrown unchanged.
                when (exception) {
                    is JsonIOException, is JsonSyntaxException -> {
                        throw MidaLiaSdkGraphQLErrorDecodeError(exception)
                    }
                    else -> {
                        throw exception
                    }
                }
            }

            return optRegistration
        }
    }

    fun encode(): String {
        return gson.toJsonTree(this).toString()
    }

    /**
     * A PENDING record is expired only once expiresAt is before the current time, so an expiresAt
     * one second ago gives true; a null expiresAt or a FINISHED status gives false.
     */
    val isExpired: Boolean
        get() {
            return when (this.status) {
                MidaLiaSdkOtpRegistrationHandleStatus.PENDING ->
                    this.expiresAt?.before(Date()) ?: false
                MidaLiaSdkOtpRegistrationHandleStatus.FINISHED ->
                    false
            }
        }
}
