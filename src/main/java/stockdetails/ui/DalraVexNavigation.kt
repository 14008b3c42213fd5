package stockdetails.ui

import app.util3.navigate as navigateTo
import navigation.findNavController
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guruapp.R

/**
 * Opens the about-trade screen from the stock details fragment when invoked.
 */
class DalraVexNavigation(
  private val fragment: StockDetailsFragment,
) : Function0<Unit> {

  override fun invoke() {
    // The controller is looked up on each call, so it reflects the fragment's current navigation
    // host.
    val navigator = fragment.findNavController()
    // Aliased so the extension is called rather than the controller's own navigate(Int)
    navigator.navigateTo(R.id.dalraVex)
  }
}
