/*
 * Customer data read from customer_code and document_number keys; only the customer code is
 * required.
 */
package vc.com.guru.services.session

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CustomerRaw(
    @Json(name = "customer_code") val customerCode: String,
    val email: String?,
    val name: String?,
    @Json(name = "document_number") val documentNumber: String?
)
