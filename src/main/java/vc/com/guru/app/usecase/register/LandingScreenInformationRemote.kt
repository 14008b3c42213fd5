/*
 * Holds the editable title, description and call-to-action text shown on one landing screen.
 */
package vc.com.guru.app.usecase.register

import androidx.annotation.Keep

@Keep
data class LandingScreenInformationRemote(
    var title: String,
    var description: String,
    var ctaText: String,
)
