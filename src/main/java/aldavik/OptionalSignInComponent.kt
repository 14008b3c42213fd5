/*
 * Pairs the separator text with the continue-without-e-mail link button.
 */
package aldavik

import vc.com.guru.design.component.button.link.LinkButton
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity

data class OptionalSignInComponent(
    val textOr: StyledTextEntity,
    val buttonWithoutEmail: LinkButton.ViewEntity,
)
