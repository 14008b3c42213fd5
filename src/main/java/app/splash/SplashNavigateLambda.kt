/*
 * When the looping animation finally ends, hands control back to the activity's playIntro.
 */
package app.splash

import android.animation.Animator
import vc.com.guru.app.splash.SplashActivity

class SplashNavigateLambda(private val activity: SplashActivity) : (Animator) -> Unit {
  override fun invoke(animator: Animator) {
    SplashActivity.playIntro(activity)
  }

}
