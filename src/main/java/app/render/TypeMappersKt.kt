package app.render

import android.net.Uri
import app.form.ComponentData
import app.form.DisplayMode
import app.form.DocumentUploadField
import app.form.DocumentUploadState
import app.form.FontType
import app.form.KeyboardConfig
import app.form.KeyboardType
import app.form.MarginSize
import app.form.TextCapitalization
import app.form.TextColor
import app.form.TextField
import app.form.TextInputField
import app.form.TextStyle2
import app.style.TextStyles
import app.upload.ui.DisplayInfoView
import app.upload.ui.InputWithError
import app.upload.ui.UploadView
import app.util3.toDisplayText
import app.util3.toTextValue
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

/**
 * Combines the keyboard class with capitalization flags into one InputType value.
 */
fun KeyboardConfig.toInputTypeFlags(): Int {
    val base = when (type) {
        KeyboardType.TEXT -> android.text.InputType.TYPE_CLASS_TEXT
        // The email variation is added to the text class, so the field still uses a text keyboard.
        KeyboardType.EMAIL -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        KeyboardType.NUMBER -> android.text.InputType.TYPE_CLASS_NUMBER
        // The decimal flag is added to the number class so a decimal separator can be typed.
        KeyboardType.DECIMAL -> android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    val cap = when (capitalized) {
        // NONE adds no flag, so the result equals the base class alone.
        TextCapitalization.NONE -> 0
        TextCapitalization.SENTENCES -> android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        TextCapitalization.WORDS -> android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS
        TextCapitalization.ALL_CAPS -> android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }
    // Capitalization flags are text flags, so with NUMBER they are still combined in but have no
    // text meaning.
    return base or cap
}

/**
 * Maps each margin size to a dimension resource; ZERO maps to a zero-size resource rather than 0.
 */
fun MarginSize.toDimenRes(): Int = when (this) {
    MarginSize.ZERO -> R.dimen.size_zero
    MarginSize.XX_SMALL -> R.dimen.xxsmall_margin
    MarginSize.X_SMALL -> R.dimen.xsmall_margin
    MarginSize.SMALL -> R.dimen.small_margin
    MarginSize.MEDIUM -> R.dimen.medium_margin
    MarginSize.LARGE -> R.dimen.large_margin
    MarginSize.X_LARGE -> R.dimen.xlarge_margin
    MarginSize.XX_LARGE -> R.dimen.xxlarge_margin
    MarginSize.XXX_LARGE -> R.dimen.xxxlarge_margin
}

/**
 * Every FontType maps to exactly one typography, so adding an enum value fails to compile until
 * mapped here.
 */
fun TextStyle2.toTextStyle(): TypographyText.TypographyStyle {
    val typography = when (font) {
        FontType.HEADLINE_1 -> TextStyles.HeadlineStyles.Headline1
        FontType.HEADLINE_2 -> TextStyles.HeadlineStyles.Headline2
        FontType.HEADLINE_3 -> TextStyles.HeadlineStyles.Headline3
        FontType.HEADLINE_4 -> TextStyles.HeadlineStyles.Headline4
        FontType.TITLE_LARGE -> TextStyles.HeadingStyle.LargeHeading
        FontType.TITLE_MEDIUM -> TextStyles.HeadingStyle.MediumHeading
        FontType.TITLE_SMALL -> TextStyles.HeadingStyle.TitleTextStyle
        FontType.TITLE_X_SMALL -> TextStyles.HeadingStyle.XsmallHeading
        FontType.TITLE_TEXT_STYLE -> TextStyles.HeadingStyle.TitleTextStyle
        FontType.TITLE_BOLD -> TextStyles.HeadingStyle.XlargeHeading
        FontType.BODY_1 -> TextStyles.BodyStyles.Body1
        FontType.BODY_2 -> TextStyles.BodyStyles.Body2
        FontType.BODY_3 -> TextStyles.BodyStyles.Body3
        FontType.BODY_4 -> TextStyles.BodyStyles.Body4
        FontType.BODY_5 -> TextStyles.BodyStyles.Body5
        FontType.DESCRIPTION_1 -> TextStyles.DescriptionStyles.Description1
        FontType.DESCRIPTION_2 -> TextStyles.DescriptionStyles.Description2
        FontType.DESCRIPTION_TEXT_STYLE -> TextStyles.ParagraphStyle.DescriptionTextStyle
        FontType.DESCRIPTION_3 -> TextStyles.DescriptionStyles.Description3
    }
    // The names do not line up: SECONDARY uses the tertiary attribute and TERTIARY uses negative.
    val color = when (color) {
        // PRIMARY takes colorPrimary from the appsflyer R class, not the app's own R.
        TextColor.PRIMARY -> com.appsflyer.R.attr.colorPrimary
        TextColor.SECONDARY -> R.attr.tertiary
        TextColor.TERTIARY -> R.attr.negative
    }
    return TypographyText.TypographyStyle(typography, color)
}

fun ComponentData.toTextItem(): TypographyText.StyledTextEntity {
    val style = style.toTextStyle()
    // Text value, color and typography come from this component's style mapping.
    return TypographyText.StyledTextEntity(value.toTextValue(), style.color, style.typography)
}

/**
 * Builds a label-and-value pair; HORIZONTAL gives larger text, every other mode the smaller
 * styles.
 */
fun TextField.toTickerItem(): DisplayInfoView.ViewEntity {
    return DisplayInfoView.ViewEntity(
        TypographyText.StyledTextEntity(
            text = label.toTextValue(),
            color = R.attr.tickerTitleTextColor,
            style = when (displayMode) {
                // HORIZONTAL shows the label in Body3, all other modes in Description3.
                DisplayMode.HORIZONTAL -> TextStyles.BodyStyles.Body3
                else -> TextStyles.DescriptionStyles.Description3
            }
        ),
        TypographyText.StyledTextEntity(
            text = value.toTextValue(),
            color = R.attr.tickerTitleTextColor,
            style = when (displayMode) {
                // HORIZONTAL shows the value in Body1, all other modes in Body4.
                DisplayMode.HORIZONTAL -> TextStyles.BodyStyles.Body1
                else -> TextStyles.BodyStyles.Body4
            }
        )
    )
}

/**
 * Placeholder and value go through toDisplayText, and the keyboard flags come from
 * toInputTypeFlags.
 */
fun TextInputField.toDetailItem(): InputWithError.InputViewEntity {
    return InputWithError.InputViewEntity(
        placeholder.toDisplayText(),
        value.toDisplayText(),
        keyboardConfiguration.toInputTypeFlags(),
        enabled
    )
}

/**
 * The states do not map by name: Success becomes IdleState and Warning becomes LoadingState.
 */
fun DocumentUploadField.toStateItem(): UploadView.UploadState {
    // The when covers every upload state, so a new state fails to compile until it is mapped here.
    return when (val uploadState = state) {
        is DocumentUploadState.Error -> UploadView.UploadState.ErrorState(
            mainText = TypographyText.StyledTextEntity(
                text = uploadState.label.toTextValue(),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.BodyStyles.Body5
            ),
            secondaryText = TypographyText.StyledTextEntity(
                text = "Tentar novamente".toTextValue(),
                color = com.appsflyer.R.attr.colorPrimary,
                style = TextStyles.BodyStyles.Body4
            )
        )

        is DocumentUploadState.FileSelected -> UploadView.UploadState.SuccessState(
            mainText = TypographyText.StyledTextEntity(
                text = uploadState.label.toTextValue(),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.BodyStyles.Body4
            ),
            secondaryText = TypographyText.StyledTextEntity(
                text = uploadState.fileName.toTextValue(),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.BodyStyles.Body5
            ),
            image = Uri.parse(uploadState.fileUri)
        )

        is DocumentUploadState.Success -> UploadView.UploadState.IdleState(
            mainText = TypographyText.StyledTextEntity(
                text = uploadState.label.toTextValue(),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.BodyStyles.Body3
            )
        )

        is DocumentUploadState.Warning -> UploadView.UploadState.LoadingState(
            mainText = TypographyText.StyledTextEntity(
                text = uploadState.label.toTextValue(),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.BodyStyles.Body3
            )
        )
    }
}
