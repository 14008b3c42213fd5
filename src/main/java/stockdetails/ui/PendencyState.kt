/*
 * A closed set of states for the pendency display, where only OpenPendency carries data: the
 * Pendency that DeepLinkNavigation reads its link from.
 */
package stockdetails.ui

import vc.com.guru.app.usecase.register.pendency.Pendency

sealed class PendencyState {
  object Loading : PendencyState()
  object Failed : PendencyState()
  object Empty : PendencyState()
  object Refreshing : PendencyState()
  data class OpenPendency(val pendency: Pendency) : PendencyState()
  object Closed : PendencyState()
  object Dismissed : PendencyState()
}
