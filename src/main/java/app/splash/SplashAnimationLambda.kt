/*
 * Runs when the intro animation ends. If a loading state has already arrived, the next screen
 * opens; otherwise the view switches to the cached composition at 1.3 times its speed (1.0 becomes
 * 1.3) and loops until the state observer stops the loop.
 */
package app.splash

import android.animation.Animator
import android.animation.ValueAnimator
import app.loading.createAnimatorListener
import com.airbnb.lottie.LottieAnimationView
import vc.com.guru.app.splash.SplashActivity

class SplashAnimationLambda(private val activity: SplashActivity) : (Animator) -> Unit {
  override fun invoke(animator: Animator) {
    if (activity.launched) {
      SplashActivity.playIntro(activity)
    } else {//Loop indefinitely
      val lottieView = activity.binding.contentView as LottieAnimationView
      val lottie = activity.binding.contentView as LottieAnimationView
      lottie.speed *= 1.3f
      // Dropping the intro's listeners keeps its start handler from calling startup again on each
      // looped run.
      lottieView.removeAllAnimatorListeners()
      activity.compositionCache?.let { lottieView.setComposition(it) }
      lottieView.repeatCount = ValueAnimator.INFINITE
      val listener = createAnimatorListener(onEnd = SplashNavigateLambda(activity))
      lottieView.addAnimatorListener(listener)
      lottieView.playAnimation()
    }
  }

}
