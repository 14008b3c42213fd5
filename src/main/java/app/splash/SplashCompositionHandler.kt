package app.splash

import app.animation.Composition
import app.animation.CompositionListener
import app.loading.AnimatorListeners
import com.airbnb.lottie.LottieAnimationView
import vc.com.guru.app.splash.SplashActivity

/**
 * Routes a loaded composition by kind: 0 plays the intro once, 1 is kept for the looping phase,
 * any other value is stored as is.
 */
class SplashCompositionHandler(
  private val activity: SplashActivity,
  private val kind: Int
) : CompositionListener {

  override fun onResult(result: Composition) {
    when (kind) {
      0 -> {
        val lottie = activity.binding.contentView as LottieAnimationView
        lottie.setComposition(result)
        // Start from frame zero and play once, so the end listener decides whether to navigate or
        // loop.
        lottie.repeatCount = 0
        lottie.progress = 0f
        val listener = AnimatorListeners
          .forSplash(onAnimationEnd = SplashAnimationLambda(activity), onAnimationStart = SplashIntentLambda(activity))
        lottie.addAnimatorListener(listener)
        lottie.g()
      }
      1 -> activity.compositionCache = result
      else -> activity.composition = result
    }
  }
}
