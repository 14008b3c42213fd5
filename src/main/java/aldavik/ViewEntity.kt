/*
 * One carousel page: an optional image plus a styled title and message.
 */
package aldavik

import app.imagesource.ImageSource
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity

data class ViewEntity(
    val image: ImageSource?,
    val title: StyledTextEntity,
    val message: StyledTextEntity,
)
