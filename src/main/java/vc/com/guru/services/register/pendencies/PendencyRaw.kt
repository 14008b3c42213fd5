/*
 * Holds one parsed pendency; pendencyType, title and body must be non-null, while the other fields
 * may be null.
 */
package vc.com.guru.services.register.pendencies

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * percentualCompleted holds the completion percentage as a string, not a number.
 */
@Keep
data class PendencyRaw(
        @Json(name = "pendency_type") val pendencyType: String,
        val title: String,
        val body: String,
        val image: String?,
        val button: String?,
        val deeplink: String?,
        @Json(name = "pending_customer_actions") val pendingCustomerActions: List<String>?,
        @Json(name = "percentual_completed") val percentualCompleted: String?
)
