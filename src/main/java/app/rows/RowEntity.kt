/*
 * Models the two row kinds that InfoAdapter shows. They share a title, a subtitle, a content id
 * and a mutable loading flag.
 */
package app.rows

import app.imagesource.ImageSource
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity

sealed class RowEntity(
    open val title: StyledTextEntity,
    open val subtitle: StyledTextEntity?,
    open val contentId: String,
    open var showLoading: Boolean,
) {
    /**
     * showLoading defaults to false here. Because it is a var, it can be flipped in place and
     * still counts in data-class equality.
     */
    data class Simple(
        val icon: ImageSource?,
        override val title: StyledTextEntity,
        override val subtitle: StyledTextEntity?,
        override val contentId: String,
        override var showLoading: Boolean = false,
    ) : RowEntity(title, subtitle, contentId, showLoading)

    /**
     * InfoAdapter never shows a Switch's subtitle.
     */
    data class Switch(
        val checked: Boolean,
        override val title: StyledTextEntity,
        override val subtitle: StyledTextEntity?,
        override val contentId: String,
        override var showLoading: Boolean,
    ) : RowEntity(title, subtitle, contentId, showLoading)
}
