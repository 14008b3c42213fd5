package app.splash

import app.loading.createAnimatorListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieAnimationView
import vc.com.guru.app.splash.SplashActivity

/**
 * Routes a loaded composition by kind: 0 plays the intro once, 1 is kept for the looping phase,
 * any other value is stored as is.
 */
class SplashCompositionHandler(
  private val activity: SplashActivity,
  private val kind: Int
) : LottieListener<LottieComposition> {

  override fun onResult(result: LottieComposition) {
    when (kind) {
      0 -> {
        val lottie = activity.binding.contentView as LottieAnimationView
        // Lottie's task can hand the same result over twice (once as the listener is added, once as its load ends):
        // the intro plays, and starts the startup, once.
        if (lottie.composition === result) return
        lottie.setComposition(result)
        // Start from frame zero and play once, so the end listener decides whether to navigate or
        // loop.
        lottie.repeatCount = 0
        lottie.progress = 0f
        val listener = createAnimatorListener(onEnd = SplashAnimationLambda(activity), onStart = SplashIntentLambda(activity))
        lottie.addAnimatorListener(listener)
        lottie.playAnimation()
      }
      1 -> activity.compositionCache = result
      else -> activity.composition = result
    }
  }
}
