package app.wallet.tasks

import app.floatbutton.StyledButton
import app.loading.LottieAnimation
import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.button.SyncButton
import vc.com.guru.design.component.button.link.LinkButton
import vc.com.guru.design.component.text.ScreenTitle
import vc.com.guru.design.component.wallet.WalletPosition
import wallet.WalletTableViewEntity

/**
 * Sealed root of every state the wallet screen can show, so a `when` over ScreenState can be
 * exhaustive without an else branch. Subclasses override the open screenName and pass it up,
 * except LoadingWallet, which takes no name parameter and passes a fixed value to the base.
 */
sealed class ScreenState(open val screenName: String) {

    /**
     * Pairs an optional callback with a track string; because action is nullable, callers must
     * check it before invoking.
     */
    data class Action(val action: (() -> Unit)?, val  track: String)
    /**
     * Shared shape for the message-style states (UnauthorizedState, ErrorState, EmptyWallet,
     * EmptyWalletCEI, LoadingCEI), so code can read their title, animation, description and
     * buttons through one type.
     */
    interface ScreenContent {
        val animation: LottieAnimation
        val description: BaseEntityTextView.ViewEntity
        val screenTitle: BaseEntityTextView.ViewEntity
        /**
         * Nullable here so LoadingCEI can omit the main button; the other four implementations
         * narrow it to non-null, which Kotlin allows when overriding a val.
         */
        val cta: StyledButton.ViewEntity?
        val action: Action?
        val secondaryAction: Action?
        val secondaryCta: LinkButton.ViewEntity?
    }


    /**
     * secondaryCta and secondaryAction default to null, but action has no default even though it
     * is nullable. Since the defaulted secondaryCta comes before action, a positional call must
     * still supply secondaryCta; otherwise pass action by name.
     */
    data class UnauthorizedState(override val screenName: String,
                                 override val screenTitle: BaseEntityTextView.ViewEntity,
                                 override val animation: LottieAnimation,
                                 override val description: BaseEntityTextView.ViewEntity,
                                 override val cta: StyledButton.ViewEntity,
                                 override val secondaryCta: LinkButton.ViewEntity? = null,
                                 override val action: Action?,
                                 override val secondaryAction: Action? = null) : ScreenState(screenName), ScreenContent


    /**
     * Carries only a title and an animation and does not implement ScreenContent, so it has no
     * description, buttons or actions.
     */
    data class LoadingWallet(
        val screenTitle: BaseEntityTextView.ViewEntity,
        val animation: LottieAnimation
    ): ScreenState("")




    /**
     * Same fields and defaults as UnauthorizedState; as a separate data class it is told apart in
     * a `when`, and equals compares the class as well as the fields.
     */
    data class ErrorState(override val screenName: String,
        override val screenTitle: BaseEntityTextView.ViewEntity,
        override val animation: LottieAnimation,
        override val description: BaseEntityTextView.ViewEntity,
        override val cta: StyledButton.ViewEntity,
        override val secondaryCta: LinkButton.ViewEntity? = null,
        override val action: Action?,
        override val secondaryAction: Action? = null) : ScreenState(screenName), ScreenContent

    /**
     * Same defaults as UnauthorizedState: only the secondary button and secondary action may be
     * left out.
     */
    data class EmptyWallet(override val screenName: String,
                           override val screenTitle: BaseEntityTextView.ViewEntity,
                           override val animation: LottieAnimation,
                           override val description: BaseEntityTextView.ViewEntity,
                           override val cta: StyledButton.ViewEntity,
                           override val secondaryCta: LinkButton.ViewEntity? = null,
                           override val action: Action?,
                           override val secondaryAction: Action? = null) : ScreenState(screenName), ScreenContent

    /**
     * Unlike EmptyWallet, nothing has a default here, so callers must pass every argument,
     * including explicit nulls for the secondary button and action.
     */
    data class EmptyWalletCEI(override val screenName: String,
                              override val screenTitle: BaseEntityTextView.ViewEntity,
                              override val animation: LottieAnimation,
                              override val description: BaseEntityTextView.ViewEntity,
                              override val cta: StyledButton.ViewEntity,
                              override val secondaryCta: LinkButton.ViewEntity?,
                              override val action: Action?,
                              override val secondaryAction: Action?
    ) : ScreenState(screenName),ScreenContent

    /**
     * The only ScreenContent implementation whose cta may be null, so code that reads cta through
     * the interface must handle null.
     */
    data class LoadingCEI(override val screenName: String,
                              override val screenTitle: BaseEntityTextView.ViewEntity,
                              override val animation: LottieAnimation,
                              override val description: BaseEntityTextView.ViewEntity,
                              override val cta: StyledButton.ViewEntity?,
                              override val secondaryCta: LinkButton.ViewEntity?,
                              override val action: Action?,
                              override val secondaryAction: Action?
    ) : ScreenState(screenName),ScreenContent

    /**
     * Does not implement ScreenContent and uses ScreenTitle.ScreenTitleEntity for its title, so it
     * is handled separately from the message-style states.
     */
    data class WalletLoaded(
        override val screenName: String,
        val screenTitle: ScreenTitle.ScreenTitleEntity,
        val walletPosition: WalletPosition.ViewEntity,
        val totalCostLabel: BaseEntityTextView.ViewEntity,
        val totalCostValue: BaseEntityTextView.ViewEntity,
        val walletTable: WalletTableViewEntity,
        val walletChartViewEntity: WalletChartViewEntity,
        val bottomSheetTitle: BaseEntityTextView.ViewEntity,
        val syncButton: SyncButton.ViewEntity,
        val showValuesImage: Int,
    ): ScreenState(screenName)
}
