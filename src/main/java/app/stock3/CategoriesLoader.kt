/*
 * Loads categories by running a LoadCategoriesBlock, built from the repository, on the dispatcher
 * resolved inside the repository scope.
 */
package app.stock3

import app.categories.CategoriesRepository
import app.categories.LoadCategoriesBlock
import app.theme.DispatcherProvider

class CategoriesLoader(
	private val guruDispatcher: DispatcherProvider,
	private val categoriesRepository: CategoriesRepository
) {

	suspend fun load() =
		with(categoriesRepository) {
			// Because of with, this is the repository, not the loader.
			dispatcher.execute(LoadCategoriesBlock(this))
		}
}
