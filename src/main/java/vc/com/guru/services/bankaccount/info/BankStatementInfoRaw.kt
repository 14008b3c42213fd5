/*
 * Raw page of bank statement transactions, with cursors for fetching neighbouring pages.
 */
package vc.com.guru.services.bankaccount.info

import androidx.annotation.Keep

@Keep
data class BankStatementInfoRaw(
  val nextCursor: String?,
  val previousCursor: String?,
  val nextPage: Boolean,
  val transactions: List<BankStatementAccountInfoRaw>?
)
