/*
 * Builds the view entities for the tip screen from purchase products: chip lists for the
 * selectable tips, a counter with plus and minus buttons, the finish button state and the alert
 * for a completed purchase. createViewState and buildCounterState each pair a tip component with a
 * finish button. That button keeps the text of the current TipsViewState and changes only whether
 * it is enabled. buildTipsContent is the shared step that turns products and selected ids into
 * chips.
 */
package app.tips

import app.purchase.ProductInApp
import app.bottomsheet.AlertBottomSheet2
import app.floatbutton.StyledButton
import app.ticker.BaseEntityTextView
import vc.com.guru.app.usecase.config.remote.models.AcknowledgmentPurchaseProductsContent
import app.context.ResourceProvider
import app.ticker.SizedTextView
import app.util3.TextFactory
import vc.com.guru.app.usecase.tips.TipKind
import vc.com.guru.design.component.button.ButtonState
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import vc.com.guru.design.component.button.secondary.RoundStateButton
import vc.com.guru.design.component.tips.TipsCounter
import vc.com.guruapp.R

class TipsViewStateMapper(
    private val stringProvider: ResourceProvider
) {
    fun createViewState(
        tipsViewState: TipsViewState,
        items: List<ProductInApp>,
        selected: Set<String>
    ): TipsViewState.ProductChangeState {

        // With an empty selected set the finish button is Disabled; one or more ids make it Idle.
        val buttonState: PrimaryLoadingPillButton.State = when {
            selected.isEmpty() -> PrimaryLoadingPillButton.State.Disabled
            else -> PrimaryLoadingPillButton.State.Idle
        }

        // The kind is fixed to UBER, so this always yields a TipUber2 chip list, never the
        // counter.
        val content = buildTipsContent(
            tipsKind = TipKind.UBER,
            products = items,
            selectedIds = selected
        )

        return TipsViewState.ProductChangeState(
            tipComponent = content,
            tipFinish = PrimaryLoadingPillButton.ViewEntity(
                text = tipsViewState.tipFinish.text,
                state = buttonState
            )
        )
    }

    /**
     * Builds the counter for one product: its price is shown as the value, and each round button
     * is Idle or Disable according to its matching flag.
     */
    fun buildCounterState(
        tipsViewState: TipsViewState,
        product: ProductInApp,
        canIncrease: Boolean,
        canDecrease: Boolean
    ): TipsViewState.ProductChangeState {
        val content = TipsState.TipCounter(
            TipsCounter.ViewEntity(
                incrementButton = RoundStateButton.StateViewEntity(
                    drawable = R.drawable.ic_plus,
                    state = when {
                        canIncrease -> ButtonState.Idle
                        else -> ButtonState.Disable
                    },
                ),
                decrementButton = RoundStateButton.StateViewEntity(
                    drawable = R.drawable.ic_minus,
                    state = when {
                        canDecrease -> ButtonState.Idle
                        else -> ButtonState.Disable
                    },
                ),
                value = SizedTextView.ViewEntity(
                    text = TextFactory.fromString(product.price)
                )
            ),
        )

        // The finish button follows canDecrease rather than canIncrease, so with canIncrease true
        // and canDecrease false it stays Disabled.
        val buttonState: PrimaryLoadingPillButton.State = when {
            canDecrease -> PrimaryLoadingPillButton.State.Idle
            else -> PrimaryLoadingPillButton.State.Disabled
        }

        return TipsViewState.ProductChangeState(
            tipComponent = content,
            tipFinish = PrimaryLoadingPillButton.ViewEntity(
                text = tipsViewState.tipFinish.text,
                state = buttonState
            )
        )
    }

    fun buildTipsContent(
        tipsKind: TipKind,
        products: List<ProductInApp>,
        selectedIds: Set<String>
    ): TipsState = when (tipsKind) {
        // COUNTER gives the starting counter: plus enabled, minus disabled and a fixed zero value.
        // Products and selectedIds are ignored here.
        TipKind.COUNTER -> TipsState.TipCounter(
            TipsCounter.ViewEntity(
                incrementButton = RoundStateButton.StateViewEntity(
                    drawable = R.drawable.ic_plus,
                    state = ButtonState.Idle,
                ),
                decrementButton = RoundStateButton.StateViewEntity(
                    drawable = R.drawable.ic_minus,
                    state = ButtonState.Disable,
                ),
                value = SizedTextView.ViewEntity(
                    text = TextFactory.fromString("R$0,00"),
                )
            ),
        )
        else -> TipsState.TipUber2(
            items = products.mapIndexed { index, product ->
                val iconRes = when (index) {
                    // Icons go by position: index 1 gets joy, index 2 gets love, and index 0 or
                    // any index of 3 and up gets happy. So four products show happy, joy, love,
                    // happy.
                    1 -> R.drawable.ic_tips_joy
                    2 -> R.drawable.ic_tips_love
                    else -> R.drawable.ic_tips_happy
                }
                // A chip is marked selected when its productId is in selectedIds, and it carries
                // that id as contentId. The label is the product price text.
                ChipViewEntity(
                    label = product.price,
                    icon = iconRes,
                    isSelected = selectedIds.contains(product.productId),
                    contentId = product.productId
                )
            }
        )
    }

    /**
     * Looks up a resource string through the injected ResourceProvider.
     */
    fun getString(id: Int) = stringProvider.getString(id)

    /**
     * The sheet shown once a tip is paid; without remote texts it has empty ones.
     */
    fun toCompleteAlert(content: AcknowledgmentPurchaseProductsContent?) = AlertBottomSheet2.ViewEntity(
        title = BaseEntityTextView.ViewEntity(TextFactory.fromString(content?.title.orEmpty())),
        description = BaseEntityTextView.ViewEntity(TextFactory.fromString(content?.description.orEmpty())),
        cta = StyledButton.ViewEntity(TextFactory.fromString(content?.ctaText.orEmpty())),
        link = null
    )
}
