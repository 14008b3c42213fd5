/*
 * Defines a closed set of text styles. Each style pairs a dimension resource id with a FontStyle.
 * They are grouped into display, heading, subheading, label and paragraph families, plus a
 * free-form Custom variant. Because every level is sealed, a when over TextStyles or over one
 * family can be exhaustive without an else branch. The size field holds a resource id, not an sp
 * or pixel value, so callers must resolve it through resources.
 */
package app.style

import font.FontStyle
import vc.com.guruapp.R

/**
 * size and font are open so that Custom can override them with its own constructor properties.
 */
sealed class TextStyles(open val size: Int, open val font: FontStyle) {

    /**
     * Every display style uses FontStyle.ActionColors; only the dimension resource differs.
     */
    sealed class DisplayStyle(
        dimenRes : Int,
        font : FontStyle
    ) : TextStyles(dimenRes, font) {
        object LargeDisplay : DisplayStyle(
            R.dimen.large_display,
            FontStyle.ActionColors
        )

        object MediumDisplay : DisplayStyle(
            R.dimen.medium_display,
            FontStyle.ActionColors
        )

        object SmallDisplay : DisplayStyle(
            R.dimen.small_display,
            FontStyle.ActionColors
        )

        object XsmallDisplay : DisplayStyle(
            R.dimen.xsmall_display,
            FontStyle.ActionColors
        )
    }

    /**
     * All headings share FontStyle.ActionColors and differ only in dimension resource.
     */
    sealed class HeadingStyle(
        dimenRes : Int,
        font : FontStyle
    ) : TextStyles(dimenRes, font) {

        object XxlargeHeading : HeadingStyle(
            R.dimen.xxlarge_heading,
            FontStyle.ActionColors
        )
        object XlargeHeading : HeadingStyle(
            R.dimen.xlarge_heading,
            FontStyle.ActionColors
        )

        object LargeHeading : HeadingStyle(
            R.dimen.large_heading,
            FontStyle.ActionColors
        )

        object MediumHeading : HeadingStyle(
            R.dimen.medium_heading,
            FontStyle.ActionColors
        )

        /**
         * TitleTextStyle takes the small_heading dimension and fills the small slot of this scale.
         */
        object TitleTextStyle : HeadingStyle(
            R.dimen.small_heading,
            FontStyle.ActionColors
        )

        object XsmallHeading : HeadingStyle(
            R.dimen.xsmall_heading,
            FontStyle.ActionColors
        )
    }

    sealed class SubheadingStyle(
        dimenRes : Int,
        font : FontStyle
    ) : TextStyles(dimenRes, font) {

        /**
         * Uses the same xsmall_heading dimension as XsmallHeading, but pairs it with
         * FontStyle.BodyStyle.
         */
        object XsmallSubheading : SubheadingStyle(
            R.dimen.xsmall_heading,
            FontStyle.BodyStyle
        )
    }

    /**
     * Large and Small labels use ActionColors, while Medium, Xsmall and Xxsmall use FontVariant.
     */
    sealed class LabelStyle(
        dimenRes : Int,
        font : FontStyle
    ) : TextStyles(dimenRes, font) {

        object LargeLabel : LabelStyle(
            R.dimen.large_label,
            FontStyle.ActionColors
        )

        object MediumLabel : LabelStyle(
            R.dimen.medium_label,
            FontStyle.FontVariant
        )

        object SmallLabel : LabelStyle(
            R.dimen.small_label,
            FontStyle.ActionColors
        )

        object XsmallLabel : LabelStyle(
            R.dimen.xsmall_label,
            FontStyle.FontVariant
        )

        object XxsmallLabel : LabelStyle(
            R.dimen.xxsmall_label,
            FontStyle.FontVariant
        )
    }

    /**
     * Every paragraph uses FontStyle.DefaultStyle; DescriptionTextStyle fills the small_paragraph
     * slot.
     */
    sealed class ParagraphStyle(
        dimenRes : Int,
        font : FontStyle
    ) : TextStyles(dimenRes, font) {

        object LargeParagraph : ParagraphStyle(
            R.dimen.large_paragraph,
            FontStyle.DefaultStyle
        )

        object MediumParagraph : ParagraphStyle(
            R.dimen.medium_paragraph,
            FontStyle.DefaultStyle
        )

        object DescriptionTextStyle : ParagraphStyle(
            R.dimen.small_paragraph,
            FontStyle.DefaultStyle
        )

        object XsmallParagraph : ParagraphStyle(
            R.dimen.xsmall_paragraph,
            FontStyle.DefaultStyle
        )
    }

    /**
     * As a data class, two Custom values with equal size and font compare equal, while the object
     * styles compare by identity.
     */
    data class Custom(override val size: Int, override val font: FontStyle) :
        TextStyles(size, font)

}
