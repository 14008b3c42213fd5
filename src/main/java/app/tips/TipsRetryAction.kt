/*
 * Navigates up one destination from the fragment's navigation controller.
 */
package app.tips

import util.navController
import vc.com.guru.app.tips.TipsFragment

class TipsRetryAction(private val fragment: TipsFragment) : () -> Unit {

  override fun invoke() {
    fragment.navController().navigateUp()
  }
}
