/*
 * Lists three OTP registration progress states: none, started and finished.
 */
package br.com.midalia.idealctvmsdk

enum class MidaLiaSdkOtpRegistrationStatus {
    NONE,
    STARTED,
    FINISHED
}
