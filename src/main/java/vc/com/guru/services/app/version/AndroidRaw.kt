/*
 * Holds the current and last Android version strings; either may be null.
 */
package vc.com.guru.services.app.version

import androidx.annotation.Keep

@Keep
data class AndroidRaw(
  val current: String?,
  val last: String?
)
