/*
 * Passes an open pendency's deep link to the fragment's deep-link view model and does nothing when
 * the link is null; any other state fails the cast.
 */
package stockdetails.ui

import vc.com.guru.app.stockdetails.StockDetailsFragment

class DeepLinkNavigation(
  private val state: PendencyState,
  private val fragment: StockDetailsFragment,
) : Function0<Unit> {

  override fun invoke() {
    with(state as PendencyState.OpenPendency) {
      with(pendency) {
        deepLink?.let {
          fragment.deepLinkViewModel.value.handleUrl(it)
        }
      }
    }
  }
}
