/*
 * Holds everything the screen renders: styled banner, about-section and link texts, two drawable
 * resource ids, and the continue button's view entity.
 */
package app.dalravex

import androidx.annotation.DrawableRes
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import vc.com.guru.design.component.text.TypographyText

data class DalraVexState(
    val bannerTitle: TypographyText.StyledTextEntity,
    val bannerSubtitle: TypographyText.StyledTextEntity,
    @DrawableRes val banner: Int,
    val aboutTitle: TypographyText.StyledTextEntity,
    val aboutDescription: TypographyText.StyledTextEntity,
    @DrawableRes val aboutImage: Int,
    val link: TypographyText.StyledTextEntity,
    val continueButton: PrimaryLoadingPillButton.ViewEntity
)
