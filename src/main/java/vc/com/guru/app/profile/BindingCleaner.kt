package vc.com.guru.app.profile

import databinding.FragmentNewProfileBinding

// Detaches the adapters when the view binding is cleared.
object BindingCleaner : (FragmentNewProfileBinding) -> Unit {
    /**
     * Adapters are fragment fields that outlive the view, so detaching them stops the old
     * RecyclerViews from staying referenced.
     */
    override fun invoke(binding: FragmentNewProfileBinding) {
        binding.banners.adapter = null
        binding.menuCards.binding.recyclerItem.adapter = null
    }
}
