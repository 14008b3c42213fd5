/*
 * Describes one linked bank account read from JSON. Each @Json annotation binds a snake_case key
 * to its camelCase property, while the id key matches its property name directly. The two Boolean
 * flags mark the main account and joint ownership.
 */
package vc.com.guru.services.bankaccount.info

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BankAccountsRaw(
    val id: String,
    @Json(name = "external_id") val externalId: String,
    @Json(name = "bank_name") val bankName: String,
    @Json(name = "customer_code") val customerCode: String,
    @Json(name = "bank_code") val bankCode: String,
    @Json(name = "agency_number") val agencyNumber: String,
    @Json(name = "account_type") val accountType: String,
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "account_digit") val accountDigit: String,
    @Json(name = "is_main_account") val isMainAccount: Boolean,
    @Json(name = "is_joint_account") val isJointAccount: Boolean,
    @Json(name = "joint_name") val jointName: String,
    @Json(name = "joint_document_number") val jointDocumentNumber: String,
    @Json(name = "joint_supporting_document_path") val jointSupportingDocumentPath: String,
)
