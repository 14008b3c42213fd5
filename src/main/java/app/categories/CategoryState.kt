/*
 * Carries the selected category between navigation destinations in a Bundle, writing and reading
 * it under one key.
 */
package app.categories

import android.os.Bundle
import androidx.navigation.NavArgs
import vc.com.guru.app.categories.CategoryListFragment

/** The category list's navigation argument: the category, under the key "data". */
data class CategoryState(val category: CategoryListFragment.Data) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("data", category) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryState {
            // Set before reading so that the parcelable's class can be resolved when the bundle is
            // unparcelled. A bundle without the entry makes fromBundle throw.
            bundle.classLoader = CategoryState::class.java.classLoader
            val category = bundle.getParcelable<CategoryListFragment.Data>("data")
                ?: throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            return CategoryState(category)
        }
    }
}
