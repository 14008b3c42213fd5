/*
 * Moshi model for one category entry, with non-null name and path.
 */
package vc.com.guru.services.categories

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CategoriesElementsRaw(
    @Json(name = "name") val name: String,
    @Json(name = "path") val path: String
)
