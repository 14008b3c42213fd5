/*
 * Detaches the adapter from the binding's recycler view when it is given as the clear action.
 */
package vc.com.guru.app.categories

import databinding.FragmentCategoryListBinding

object ClearAdapterAction : Function1<FragmentCategoryListBinding, Unit> {

    override fun invoke(binding: FragmentCategoryListBinding) {
        binding.recyclerView.adapter = null
    }

}
