/*
 * Withdrawal request body in which Moshi writes the two ids under snake_case keys, while otp and
 * amount keep their names.
 */
package vc.com.guru.services.bankaccount

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class WithdrawRequest(
  val otp: String,
  val amount: String,
  @Json(name = "investment_account_id") val investmentAccountId: String,
  @Json(name = "bank_account_id") val bankAccountId: String
)
