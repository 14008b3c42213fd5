/*
 * Holds what one carousel card shows, plus a link and a String callback.
 */
package carousel

import vc.com.guru.design.component.text.TypographyText

data class CarrouselItem(
    val title: TypographyText.StyledTextEntity,
    val subtitle: TypographyText.StyledTextEntity,
    val imageString: String,
    val link: String,
    val click: (String) -> Unit
)
