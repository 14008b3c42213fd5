/*
 * Models the tips screen as three variants that all expose tipComponent and tipFinish, so mappers
 * can read or replace them whatever the current variant is.
 */
package app.tips

import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.tips.TipsHeader

sealed class TipsViewState(
    open val tipComponent: TipsState,
    open val tipFinish: PrimaryLoadingPillButton.ViewEntity,
) {

    /**
     * The full first screen, built from products and remote content, adds a header, a description
     * and the know-more link with its event.
     */
    data class InitialState(
        val tipsHeader: TipsHeader.ViewEntity,
        override val tipComponent: TipsState,
        val description: TypographyText.StyledTextEntity,
        val textLink: Pair<String, TipsViewEvent>,
        override val tipFinish: PrimaryLoadingPillButton.ViewEntity,
    ) : TipsViewState(tipComponent, tipFinish)

    data class LoadingTipFinish(
        override val tipComponent: TipsState,
        override val tipFinish: PrimaryLoadingPillButton.ViewEntity,
    ) : TipsViewState(
        tipComponent,
        tipFinish
    )

    /**
     * Has the same two fields as LoadingTipFinish and adds no other content.
     */
    data class ProductChangeState(
        override val tipComponent: TipsState,
        override val tipFinish: PrimaryLoadingPillButton.ViewEntity,
    ) : TipsViewState(tipComponent, tipFinish)
}
