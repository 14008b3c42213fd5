/*
 * Single-field request body holding only the otp string, which cannot be null.
 */
package vc.com.guru.services.bankaccount

import androidx.annotation.Keep

@Keep
data class BankAccountRemoveRequest(
  val otp: String
)
