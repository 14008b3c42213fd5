/*
 * Holds occupation details decoded from JSON; Moshi maps each snake_case key to its property, and
 * only the last three fields accept null.
 */
package vc.com.guru.services.user.myaccountinfo

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Keep preserves the class through code shrinking, which reflective Moshi adapters rely on.
 */
@Keep
data class OccupationRaw(
    @Json(name = "occupation_code") val occupationCode: Int,
    @Json(name = "occupation") val occupation: String,
    @Json(name = "employment_relationship") val employmentRelationship: Boolean,
    @Json(name = "employer_name") val employerName: String?,
    @Json(name = "employer_document_number") val employerDocumentNumber: String?,
    @Json(name = "activity_area") val activityArea: String?,
)
