/*
 * A suspend function value that requests the category list anew on each invocation and returns the
 * Response unchecked.
 */
package app.categories

import retrofit2.Response
import vc.com.guru.services.categories.CategoriesRaw

class LoadCategoriesBlock(private val repository: CategoriesRepository) : suspend () -> Response<CategoriesRaw> {
    override suspend fun invoke(): Response<CategoriesRaw> = repository.categoriesService.fetchCategories()
}
