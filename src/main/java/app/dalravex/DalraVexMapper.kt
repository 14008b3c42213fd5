package app.dalravex

import app.context.AppContextHolder
import app.floatbutton.StyledButton
import app.form.LandingScreenInformation
import app.style.TextStyles
import app.util3.TextFactory
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

/**
 * Maps the two landing texts of the remote config onto the screen's state.
 */
class DalraVexMapper constructor(
    private val resourceProvider: AppContextHolder
)
{
    /**
     * The banner and the partner link come from the title landing (its button text is the link's), the about section
     * and the continue button from the other one.
     */
    fun toState(title: LandingScreenInformation, about: LandingScreenInformation) = DalraVexState(
        bannerTitle = StyledTextEntity(TextFactory.fromString(title.title), style = TextStyles.HeadingStyle.LargeHeading),
        bannerSubtitle = StyledTextEntity(TextFactory.fromString(title.description), style = TextStyles.ParagraphStyle.MediumParagraph),
        banner = R.drawable.ic_home_register,
        aboutTitle = StyledTextEntity(TextFactory.fromString(about.title), style = TextStyles.HeadingStyle.MediumHeading),
        aboutDescription = StyledTextEntity(TextFactory.fromString(about.description), style = TextStyles.ParagraphStyle.MediumParagraph),
        aboutImage = R.drawable.perfil_invest,
        link = StyledTextEntity(TextFactory.fromString(title.ctaText), R.attr.highlightTextColor, TextStyles.LabelStyle.MediumLabel),
        continueButton = PrimaryLoadingPillButton.ViewEntity(StyledButton.ViewEntity(TextFactory.fromString(about.ctaText)), PrimaryLoadingPillButton.State.Idle),
    )
}
