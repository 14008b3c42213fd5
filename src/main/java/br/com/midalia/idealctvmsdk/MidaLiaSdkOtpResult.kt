/*
 * Holds an OTP code with its expiry time, Serializable for Java serialization.
 */
package br.com.midalia.idealctvmsdk

import java.io.Serializable
import java.util.Date

data class MidaLiaSdkOtpResult(
    val code: String,
    val expiresAt: Date,
) : Serializable
