/*
 * Lists the two states a registration record can carry: finished or pending.
 */
package br.com.midalia.idealctvmsdk

enum class MidaLiaSdkOtpRegistrationHandleStatus {
    FINISHED,
    PENDING
}
