/*
 * A parsed carousel entry before styling; image is null when no enum name matched.
 */
package aldavik

import vc.com.guru.app.welcome.aldavik.WelcomeImage

data class WelcomeContent(
    val title: String,
    val subtitle: String,
    val image: WelcomeImage?
)
