/*
 * Runs a device's OTP registration against a GraphQL service and keeps the current registration in
 * sharedPreferences.otpRegistrationHandle, which is the only state shared by the calls.
 * startOtpRegistration sends the device public key and stores the returned registration.
 * finishOtpRegistration, generateOtp and deleteOtpRegistration all need that stored id, so start
 * must run first. Finish and generate sign their input with the private key matching that public
 * key. Each of these four calls wraps any failure in its own exception type, and the nested
 * request classes carry the mutation text, the variables and the generic response type.
 */
package br.com.midalia.idealctvmsdk

import android.util.Log
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale

/**
 * Only code in the same module can construct this class, so the four collaborators are always
 * supplied by the SDK itself.
 */
class MidaLiaSdkOtp internal constructor(
    private val sharedPreferences: MidaLiaSdkSharedPreferences,
    private val network: MidaLiaSdkNetwork,
    private val keyStorage: IdealCVTMSdkKeyStorage,
    private val sdkHandle: MidaLiaSdkHandle
) {

    /**
     * Response wrappers mirror the JSON shape of each mutation; their property names match the
     * mutation's response keys, such as startOTPRegistration, so deserialization can fill them.
     */
    data class MidaLiaSdkRegistrationHandle(
        val registration: MidaLiaSdkOtpRegistration
    )

    data class MidaLiaSdkStartOtpRegistrationHandle(
        val startOTPRegistration: MidaLiaSdkRegistrationHandle?
    )

    data class MidaLiaSdkFinishOtpRegistrationHandle(
        val finishOTPRegistration: MidaLiaSdkRegistrationHandle?
    )

    data class MidaLiaSdkGeneratedOtpHandle(
        val generateOTP: MidaLiaSdkOtpGenerationHandle?
    )

    data class MidaLiaSdkDeleteOtpRegistrationHandle(
        val deleteOTPRegistration: Boolean
    )

    @Throws(MidaLiaSdkGraphQLFailedToStartOtpRegistration::class)
    suspend fun startOtpRegistration() {
        /**
         * The catch also wraps MidaLiaSdkGraphQLMissingOtpRegistration thrown below, so callers
         * only ever see MidaLiaSdkGraphQLFailedToStartOtpRegistration, with the real error as its
         * cause.
         */
        try {
            Log.d(TAG, "Starting startOtpRegistration request")
            // On a first run this creates the key pair, so later signatures come from the private
            // key matching the key sent here.
            val publicKey = getPublicKey()
            // A missing language falls back to "pt-br". Lower-casing follows the device's default
            // locale, so "PT-BR" becomes "pt-br" here.
            val language = sdkHandle.language?.lowercase(Locale.getDefault()) ?: "pt-br"
            val handle = network.authorizedGraphQLRequest<MidaLiaSdkStartOtpRegistrationHandle, _>(
                StartOtpRegistrationRequest(publicKey, language)
            )
            val otpRegistration = handle.startOTPRegistration
                ?: throw MidaLiaSdkGraphQLMissingOtpRegistration()

            // Overwrites any earlier registration; the finish, generate and delete calls read
            // their id from this value.
            sharedPreferences.otpRegistrationHandle = otpRegistration.registration
        } catch (ex: Exception) {
            throw MidaLiaSdkGraphQLFailedToStartOtpRegistration(ex)
        }
    }

    @Throws(
        MidaLiaSdkFailedToInitializeTheSdk::class,
        MidaLiaSdkUnableToGeneratePrivateKey::class
    )
    /**
     * This returns the existing public key when a private key is already stored. A key pair is
     * created only when the first attempt throws MidaLiaSdkMissingPrivateKey.
     */
    suspend fun getPublicKey(): String {
        return try {
            Log.d(TAG, "Get existing public key")
            keyStorage.generatePublicKey()
        } catch (ex: MidaLiaSdkMissingPrivateKey) {
            Log.d(TAG, "Public key does not exists yet. Create a private key first")
            // Only a missing private key leads here; errors from these two calls are not caught
            // and reach the caller unchanged.
            keyStorage.generatePrivateKey()
            keyStorage.generatePublicKey()
        }
    }

    @Throws(MidaLiaSdkGraphQLFailedToFinishOtpRegistration::class)
    suspend fun finishOtpRegistration(code: String) {
        try {
            Log.d(TAG, "Starting finishOtpRegistration request")

            // Calling finish before start leaves no stored handle, which ends as
            // MidaLiaSdkGraphQLFailedToFinishOtpRegistration wrapping the missing-id error.
            val id = sharedPreferences.otpRegistrationHandle?.id ?: run {
                Log.d(TAG, "Inconsistent state: trying to call generate otp with no id")
                throw MidaLiaSdkGraphQLMissingOtpRegistrationId()
            }
            // The code is signed as UTF-8 bytes, which is the default of Kotlin's
            // String.toByteArray.
            val signature = keyStorage.createMessageSignature(code.toByteArray())

            val handle = network.authorizedGraphQLRequest<MidaLiaSdkFinishOtpRegistrationHandle, _>(
                FinishOtpRegistrationRequest(id, code, signature)
            )
            val otpRegistration = handle.finishOTPRegistration
                ?: throw MidaLiaSdkGraphQLMissingOtpRegistration()

            // Replaces the handle saved by start with the registration returned after the code was
            // accepted.
            sharedPreferences.otpRegistrationHandle = otpRegistration.registration

        } catch (ex: Exception) {
            throw MidaLiaSdkGraphQLFailedToFinishOtpRegistration(ex)
        }
    }

    @Throws(MidaLiaSdkGraphQLFailedToGenerateOtp::class)
    suspend fun generateOtp(uniqueId: String): MidaLiaSdkOtpGenerationHandle {
        try {
            Log.d(TAG, "Starting generateOtp request")

            // A null result from this block, including a null generateOTP, also reaches the run
            // branch, so that case is reported as a missing registration id too. Every failure
            // here is wrapped in MidaLiaSdkGraphQLFailedToGenerateOtp.
            return sharedPreferences.otpRegistrationHandle?.let {
                val id = it.id

                // The uniqueId is signed the same way as the code in finishOtpRegistration, so the
                // server can check it against the registered public key.
                val signature = keyStorage.createMessageSignature(uniqueId.toByteArray())

                val handle = network.authorizedGraphQLRequest<MidaLiaSdkGeneratedOtpHandle, _>(
                    GenerateOtpRequest(id, uniqueId, signature)
                )

                // A missing generated otp falls through to the error branch below
                handle.generateOTP
            } ?: run {
                Log.d(TAG, "Inconsistent state: trying to call generate otp with no id")
                throw MidaLiaSdkGraphQLMissingOtpRegistrationId()
            }
        } catch (ex: Exception) {
            throw MidaLiaSdkGraphQLFailedToGenerateOtp(ex)
        }
    }

    @Throws(MidaLiaSdkOtpErrorFailedToDeleteOtpError::class)
    suspend fun deleteOtpRegistration() {
        try {
            Log.d(TAG, "Starting deleteOtpRegistration request")

            sharedPreferences.otpRegistrationHandle?.let {
                // The stored handle is cleared before the request is sent. If the request then
                // fails, the local registration is already gone, and a retry throws
                // MidaLiaSdkGraphQLMissingOtpRegistrationId instead of trying the delete again.
                sharedPreferences.otpRegistrationHandle = null

                val id = it.id

                // The Boolean value of deleteOTPRegistration is not read, so reaching the return
                // depends only on a response object being present.
                val handle = network.authorizedGraphQLRequest<MidaLiaSdkDeleteOtpRegistrationHandle, _>(
                    DeleteOtpRegistrationRequest(id)
                )

                // A missing response falls through to the error branch below
                handle?.let { return }
            } ?: run {
                Log.d(TAG, "Inconsistent state: trying to delete otp with no id")
                throw MidaLiaSdkGraphQLMissingOtpRegistrationId()
            }
        } catch (ex: Exception) {
            throw MidaLiaSdkOtpErrorFailedToDeleteOtpError(ex)
        }
    }

    /**
     * codeSize is requested only in this mutation; the finish query omits it, so the handle stored
     * after finishing has no codeSize from the server.
     */
    class StartOtpRegistrationRequest(pubKey: String, language: String) : MidaLiaSdkGraphQLRequest<MidaLiaSdkStartOtpRegistrationHandle> {
        override val query = "mutation StartOtpRegistration(\$pubKey: String!, \$language: String!)" +
                                "{startOTPRegistration(input:{pubKey:\$pubKey, language: \$language})" +
                                "{registration{id codeSize createdAt expiresAt message status}}}"

        override val variables = mapOf(
            "pubKey" to pubKey,
            "language" to language
        )

        /**
         * Builds the generic type MidaLiaSdkGraphQLResponse of the handle class, because a plain
         * class reference would lose the type argument to erasure and the inner handle could not
         * be deserialized.
         */
        override val responseType: Type
            get() = TypeToken.getParameterized(
                    MidaLiaSdkGraphQLRequest.MidaLiaSdkGraphQLResponse::class.java, MidaLiaSdkStartOtpRegistrationHandle::class.java
                    ).type
    }

    class FinishOtpRegistrationRequest(registrationId: String, code: String, signature: String) : MidaLiaSdkGraphQLRequest<MidaLiaSdkFinishOtpRegistrationHandle> {
        override val query = "mutation FinishOtpRegistration(\$registrationId: ID!, \$code: String!, \$signature: String!)" +
                            "{finishOTPRegistration(input:{registrationId: \$registrationId, code: \$code,signature: \$signature})" +
                            "{registration{id createdAt expiresAt message status}}}"

        override val variables = mapOf(
            "registrationId" to registrationId,
            "code" to code,
            "signature" to signature
        )

        override val responseType: Type
            get() = TypeToken.getParameterized(
                    MidaLiaSdkGraphQLRequest.MidaLiaSdkGraphQLResponse::class.java, MidaLiaSdkFinishOtpRegistrationHandle::class.java
                ).type
    }

    class GenerateOtpRequest(registrationId: String, uniqueId: String, signature: String) : MidaLiaSdkGraphQLRequest<MidaLiaSdkGeneratedOtpHandle> {
        /**
         * Unlike the registration mutations, this selects the OTP fields directly, which matches
         * MidaLiaSdkGeneratedOtpHandle holding generateOTP without a registration wrapper.
         */
        override val query = "mutation GenerateOtp(\$registrationId: ID!,\$uniqueId: String!,\$signature: String!)" +
                            "{generateOTP(input:{registrationId: \$registrationId,uniqueId: \$uniqueId, signature: \$signature})" +
                            "{otp expiresAt startedAt}}"

        override val variables = mapOf(
            "registrationId" to registrationId,
            "uniqueId" to uniqueId,
            "signature" to signature
        )

        override val responseType: Type
            get() = TypeToken.getParameterized(
                    MidaLiaSdkGraphQLRequest.MidaLiaSdkGraphQLResponse::class.java, MidaLiaSdkGeneratedOtpHandle::class.java
                ).type
    }

    class DeleteOtpRegistrationRequest(registrationId: String) : MidaLiaSdkGraphQLRequest<MidaLiaSdkDeleteOtpRegistrationHandle> {
        /**
         * No fields are selected because deleteOTPRegistration comes back as a single Boolean.
         */
        override val query = "mutation DeleteOtpRegistration(\$registrationId: ID!)" +
                "{deleteOTPRegistration(input:{registrationId: \$registrationId})}"

        override val variables = mapOf(
            "registrationId" to registrationId
        )

        override val responseType: Type
            get() = TypeToken.getParameterized(
                    MidaLiaSdkGraphQLRequest.MidaLiaSdkGraphQLResponse::class.java, MidaLiaSdkDeleteOtpRegistrationHandle::class.java
                    ).type
    }

    companion object {
        /**
         * Log tag for every message in this class, taken from the class's simple name.
         */
        private val TAG = MidaLiaSdkOtp::class.simpleName
    }
}
