/*
 * Moshi wrapper for the "categories" JSON array, whose list may be null.
 */
package vc.com.guru.services.categories

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CategoriesRaw(@Json(name = "categories") val listCategories: List<CategoriesElementsRaw>?)
