/*
 * Used as a no-argument function: it opens this package's store page through a market URI and then
 * finishes the splash, so startup goes no further.
 */
package app.splash

import android.content.Intent
import android.net.Uri
import vc.com.guru.app.splash.SplashActivity

/**
 * The forced-update dialog's action: opens the app's store page and closes the splash.
 */
class DismissCallback(private val activity: SplashActivity) : () -> Unit {
  override fun invoke() {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    activity.finish()
  }
}
