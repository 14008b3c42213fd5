/*
 * Copies each loading state into the activity's launched flag; when loading is true, repeatCount 0
 * ends an infinite loop after its current pass.
 */
package app.splash

import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import vc.com.guru.app.splash.SplashActivity

class SplashStateObserver<T>(private val activity: SplashActivity) : Observer<T> {
  override fun onChanged(t: T) {
    val state = t as LoadingState
    activity.launched = state.isLoading
    if (activity.launched) {// Cater case where animation supposed to loop.
      (activity.binding.contentView as LottieAnimationView).repeatCount = 0
    }
  }
}
