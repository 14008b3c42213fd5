/*
 * Translates form model values into Android presentation data: keyboard settings become InputType
 * bit flags, margin sizes become dimension resources, and text styles become typography-and-colour
 * pairs. Text, ticker, input and upload fields become view entities. The extensions keep no state
 * of their own, and toTextItem and toDetailItem build on toTextStyle and toInputTypeFlags. Labels,
 * values and names are wrapped with TextFactory.fromString, and most texts use the
 * tickerTitleTextColor attribute.
 */
package app.render

import android.net.Uri
import app.form.AutoCapitalize
import app.form.ButtonStyle
import app.form.ComponentData
import app.form.DisplayMode
import app.form.DocumentUploadField
import app.form.DocumentUploadState
import app.form.KeyboardConfig
import app.form.KeyboardType
import app.form.MarginSize
import app.form.TextField
import app.form.TextInputField
import app.form.TextStyle
import app.form.TextStyle2
import app.style.TextStyles
import app.upload.ui.DisplayInfoView
import app.upload.ui.InputWithError
import app.upload.ui.UploadView
import app.util3.TextFactory
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

/**
 * ORs a class chosen by keyboard type with a capitalisation flag. For example, EMAIL_ADDRESS with
 * WORDS gives TYPE_CLASS_TEXT (0x1) | TYPE_TEXT_VARIATION_EMAIL_ADDRESS (0x20) |
 * TYPE_TEXT_FLAG_CAP_WORDS (0x2000) = 0x2021.
 */
fun KeyboardConfig.toInputTypeFlags(): Int {
    // This when has no else, so a new keyboard type must be mapped here before the code compiles;
    // DECIMAL_PAD is the only branch that adds the decimal flag.
    val base = when (type) {
        KeyboardType.NORMAL -> android.text.InputType.TYPE_CLASS_TEXT
        KeyboardType.EMAIL_ADDRESS -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        KeyboardType.NUMBERS_AND_PUNCTUATION -> android.text.InputType.TYPE_CLASS_NUMBER
        KeyboardType.DECIMAL_PAD -> android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    // Capitalisation is chosen independently of the keyboard type and ORed onto whichever class
    // was picked above.
    val cap = when (capitalized) {
        // NONE adds no bits, so NORMAL with NONE yields TYPE_CLASS_TEXT (0x1) alone.
        AutoCapitalize.NONE -> 0
        AutoCapitalize.SENTENCES -> android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        AutoCapitalize.WORDS -> android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS
        AutoCapitalize.ALL_CHARACTERS -> android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }
    return base or cap
}

/**
 * Maps each margin size to a dimension resource; NO_MARGIN maps to a zero-size resource rather than 0.
 */
fun MarginSize.toDimenRes(): Int = when (this) {
    MarginSize.NO_MARGIN -> R.dimen.size_zero
    MarginSize.XXSMALL -> R.dimen.xxsmall_margin
    MarginSize.XSMALL -> R.dimen.xsmall_margin
    MarginSize.SMALL -> R.dimen.small_margin
    MarginSize.MEDIUM -> R.dimen.medium_margin
    MarginSize.LARGE -> R.dimen.large_margin
    MarginSize.XLARGE -> R.dimen.xlarge_margin
    MarginSize.XXLARGE -> R.dimen.xxlarge_margin
    MarginSize.EXLARGE -> R.dimen.xxxlarge_margin
}

/**
 * Every text size maps to exactly one typography, so adding an enum value fails to compile until
 * mapped here.
 */
fun TextStyle2.toTextStyle(): TypographyText.Style {
    val typography = when (font) {
        TextStyle.DISPLAY_LARGE -> TextStyles.DisplayStyle.LargeDisplay
        TextStyle.DISPLAY_MEDIUM -> TextStyles.DisplayStyle.MediumDisplay
        TextStyle.DISPLAY_SMALL -> TextStyles.DisplayStyle.SmallDisplay
        TextStyle.DISPLAY_X_SMALL -> TextStyles.DisplayStyle.XsmallDisplay
        TextStyle.HEADING_XX_LARGE -> TextStyles.HeadingStyle.XxlargeHeading
        TextStyle.HEADING_X_LARGE -> TextStyles.HeadingStyle.XlargeHeading
        TextStyle.HEADING_LARGE -> TextStyles.HeadingStyle.LargeHeading
        TextStyle.HEADING_MEDIUM -> TextStyles.HeadingStyle.MediumHeading
        // HEADING_SMALL uses TitleTextStyle rather than a SmallHeading entry.
        TextStyle.HEADING_SMALL -> TextStyles.HeadingStyle.TitleTextStyle
        TextStyle.HEADING_X_SMALL -> TextStyles.HeadingStyle.XsmallHeading
        TextStyle.LABEL_LARGE -> TextStyles.LabelStyle.LargeLabel
        TextStyle.LABEL_MEDIUM -> TextStyles.LabelStyle.MediumLabel
        TextStyle.LABEL_SMALL -> TextStyles.LabelStyle.SmallLabel
        TextStyle.LABEL_X_SMALL -> TextStyles.LabelStyle.XsmallLabel
        TextStyle.LABEL_XX_SMALL -> TextStyles.LabelStyle.XxsmallLabel
        TextStyle.PARAGRAPH_LARGE -> TextStyles.ParagraphStyle.LargeParagraph
        TextStyle.PARAGRAPH_MEDIUM -> TextStyles.ParagraphStyle.MediumParagraph
        // PARAGRAPH_SMALL uses DescriptionTextStyle, the same style given to upload error texts
        // and file names below.
        TextStyle.PARAGRAPH_SMALL -> TextStyles.ParagraphStyle.DescriptionTextStyle
        TextStyle.PARAGRAPH_X_SMALL -> TextStyles.ParagraphStyle.XsmallParagraph
    }
    // TERTIARY is the forms' plain text colour; MAIN takes the tertiary attribute.
    val color = when (color) {
        // Inside this when, color still means the receiver's ButtonStyle property, because a local
        // is not visible in its own initializer.
        ButtonStyle.PRIMARY -> com.appsflyer.R.attr.colorPrimary
        ButtonStyle.TERTIARY -> R.attr.tickerTitleTextColor
        ButtonStyle.MAIN -> R.attr.tertiary
        ButtonStyle.NEGATIVE -> R.attr.negative
    }
    // The Style pairs a typography with a colour attribute id, not a resolved colour; toTextItem
    // splits it back into those parts.
    return TypographyText.Style(typography, color)
}

fun ComponentData.toTextItem(): TypographyText.StyledTextEntity {
    // This local shadows the receiver's style property, so on the next line style means the mapped
    // TypographyText.Style.
    val style = style.toTextStyle()
    return TypographyText.StyledTextEntity(TextFactory.fromString(value), style.color, style.typography)
}

/**
 * Builds the label entity first and the value entity second, both in the ticker title colour; only
 * their typography depends on displayMode.
 */
fun TextField.toTickerItem(): DisplayInfoView.ViewEntity {
    return DisplayInfoView.ViewEntity(
        TypographyText.StyledTextEntity(
            text = TextFactory.fromString(label),
            color = R.attr.tickerTitleTextColor,
            style = when (displayMode) {
                // INLINE shows the label in a medium paragraph, all other modes in an extra small one.
                DisplayMode.INLINE -> TextStyles.ParagraphStyle.MediumParagraph
                else -> TextStyles.ParagraphStyle.XsmallParagraph
            }
        ),
        TypographyText.StyledTextEntity(
            text = TextFactory.fromString(value),
            color = R.attr.tickerTitleTextColor,
            style = when (displayMode) {
                // INLINE shows the value in a large label, all other modes in a medium one.
                DisplayMode.INLINE -> TextStyles.LabelStyle.LargeLabel
                else -> TextStyles.LabelStyle.MediumLabel
            }
        )
    )
}

/**
 * Arguments are positional: placeholder, then current value, then flags from toInputTypeFlags,
 * then enabled. Both texts have the same type, so swapping them would still compile.
 */
fun TextInputField.toDetailItem(): InputWithError.ViewEntity {
    return InputWithError.ViewEntity(
        TextFactory.fromString(placeholder),
        TextFactory.fromString(value),
        keyboardConfiguration.toInputTypeFlags(),
        enabled
    )
}

/**
 * The states do not map by name: Success becomes Idle and Selecting becomes Loading.
 */
fun DocumentUploadField.toStateItem(): UploadView.UploadState {
    // Binding state to uploadState lets each branch smart-cast and read its subtype's label,
    // fileName or fileUri. With no else, this compiles only while the branches cover every
    // DocumentUploadState subtype. Error adds a fixed "Tentar novamente" retry text in the primary
    // colour, and FileSelected parses fileUri into imageUri.
    return when (val uploadState = state) {
        is DocumentUploadState.Error -> UploadView.UploadState.Error(
            text = TypographyText.StyledTextEntity(
                text = TextFactory.fromString(uploadState.label),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.DescriptionTextStyle
            ),
            tryAgain = TypographyText.StyledTextEntity(
                text = TextFactory.fromString("Tentar novamente"),
                color = com.appsflyer.R.attr.colorPrimary,
                style = TextStyles.LabelStyle.MediumLabel
            )
        )

        is DocumentUploadState.FileSelected -> UploadView.UploadState.Success(
            text = TypographyText.StyledTextEntity(
                text = TextFactory.fromString(uploadState.label),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.LabelStyle.MediumLabel
            ),
            documentName = TypographyText.StyledTextEntity(
                text = TextFactory.fromString(uploadState.fileName),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.DescriptionTextStyle
            ),
            imageUri = Uri.parse(uploadState.fileUri)
        )

        is DocumentUploadState.Success -> UploadView.UploadState.Idle(
            text = TypographyText.StyledTextEntity(
                text = TextFactory.fromString(uploadState.label),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.MediumParagraph
            )
        )

        is DocumentUploadState.Selecting -> UploadView.UploadState.Loading(
            text = TypographyText.StyledTextEntity(
                text = TextFactory.fromString(uploadState.label),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.ParagraphStyle.MediumParagraph
            )
        )
    }
}
