/*
 * Starts the view model's startup as the intro animation begins, passing the intent's extracted
 * deep link, or null when it has none.
 */
package app.splash

import android.animation.Animator
import app.util3.SuitabilityFormUtils.Companion.extractDeepLink
import app.util3.SuitabilityFormUtils.Companion.hasDeepLink
import vc.com.guru.app.splash.SplashActivity

class SplashIntentLambda(private val activity: SplashActivity) : (Animator) -> Unit {

  override fun invoke(animator: Animator) {
    if (activity.intent.hasDeepLink()) activity.viewModel.startup(activity.intent.extractDeepLink()) else activity.viewModel.startup(null)
  }
}
