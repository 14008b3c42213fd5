package extensions

import app.flow.LottieUtils
import app.loading.LottieAnimation
import com.airbnb.lottie.LottieAnimationView

/** Sets [animation]'s asset (for the current night mode) on this view; the caller starts it. */
fun LottieAnimationView.play(animation: LottieAnimation) = LottieUtils.setAsset(this, animation)
