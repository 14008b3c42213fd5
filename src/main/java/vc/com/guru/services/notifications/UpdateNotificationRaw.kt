/*
 * Parsed response that carries only a success flag.
 */
package vc.com.guru.services.notifications

import androidx.annotation.Keep

@Keep
data class UpdateNotificationRaw (val success: Boolean)
