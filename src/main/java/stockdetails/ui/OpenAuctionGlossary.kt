/*
 * A no-argument callback that opens a fixed glossary URL with the fragment's context when the
 * bottom sheet state is PendencyState.Loading, and does nothing for any other state.
 */
package stockdetails.ui

import app.viewmodel.ViewModelScopes
import vc.com.guru.app.stockdetails.StockDetailsFragment

class OpenAuctionGlossary(
    private val tradeBottomSheet: PendencyState,
    private val fragment: StockDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        // Only this bottom sheet state has a glossary page to open
        (if (tradeBottomSheet == PendencyState.Loading)
            GLOSSARY else null)?.apply {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // callback runs.
            ViewModelScopes.openUrl(fragment.requireContext(), this)
        }
    }

    companion object {
        private const val GLOSSARY = "https://broker.example/glossario/leilao/"
    }
}
