/*
 * Holds one account's balance figures and bank identifiers as read from JSON, with amount, limit
 * and projected kept as unparsed strings.
 */
package vc.com.guru.services.bankaccount.info

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BankAccountInfoRaw(
    val amount: String,
    val limit: String,
    val projected: String,
    @Json(name = "bank_name") val bankName: String,
    @Json(name = "bank_number") val bankNumber: String,
    @Json(name = "agency_code") val agencyCode: String,
    @Json(name = "account_code") val accountCode: String,
    @Json(name = "account_digit") val accountDigit: String,
    @Json(name = "investment_account_id") val investmentAccountId: String,
)
