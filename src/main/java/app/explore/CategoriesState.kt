/*
 * Models the categories section as idle, loading, or loaded with the category view entities to
 * display.
 */
package app.explore

import vc.com.guru.design.component.categories.CategoriesGroup

sealed class CategoriesState {

    object Idle : CategoriesState()

    object Loading : CategoriesState()

    data class Loaded(val categories: List<CategoriesGroup.CategoriesViewEntity>) : CategoriesState()

}
