/*
 * Posts OpenWatchlist when an animation ends, with the session flag and the customer token, or an
 * empty string when none exists.
 */
package app.splash

import android.animation.Animator
import app.flow.LiveDataUtils
import vc.com.guru.app.splash.SplashActivity

class SplashOpenWatchlistLambda(private val activity: SplashActivity) : (Animator) -> Unit {
  override fun invoke(animator: Animator) {
    val viewModel = activity.viewModel
    LiveDataUtils.postEvent(viewModel.events, SplashAction.OpenWatchlist(viewModel.sessionUpdated, viewModel.getCustomerCode.getToken() ?: ""))
  }

}
