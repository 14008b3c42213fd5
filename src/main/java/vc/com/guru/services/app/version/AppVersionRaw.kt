/*
 * Wraps the Android version data, which may itself be null.
 */
package vc.com.guru.services.app.version

import androidx.annotation.Keep

@Keep
data class AppVersionRaw(
  val android: AndroidRaw?
)
