/*
 * Carries one statement entry. With no @Json names, its JSON keys must match these camelCase
 * property names.
 */
package vc.com.guru.services.bankaccount.info

import androidx.annotation.Keep

@Keep
data class BankStatementAccountInfoRaw(
    val type: String,
    val assetType: String,
    val amount: String,
    val description: String,
    val date: String
)
