package app.splash

import android.animation.Animator
import app.util3.SuitabilityFormUtils
import vc.com.guru.app.splash.SplashActivity

class SplashIntentLambda(private val activity: SplashActivity) : (Animator) -> Unit {

  override fun invoke(animator: Animator) {
    // Startup gets the deep link source only when the launch intent carries deep link extras, and
    // null otherwise.
    if (SuitabilityFormUtils.hasDeepLinkExtras(activity.intent)) activity.viewModel.startup(SuitabilityFormUtils.getDeepLinkSource(activity.intent)) else activity.viewModel.startup(null)
  }
}
