/*
 * Holds a generated one-time code together with its start and expiry times.
 */
package br.com.midalia.idealctvmsdk

import java.util.Date

data class MidaLiaSdkOtpGenerationHandle(
    val otp: String,
    val expiresAt: Date,
    val startedAt: Date,
)
