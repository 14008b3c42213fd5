/*
 * Turns each StockDetailsAction into a side effect on the owning fragment. Depending on the
 * action, it opens a news URL, navigates to the news list, another stock details screen or simple
 * trade, shares text, or shows a trade warning bottom sheet. The bottom sheet branch reads the
 * PendencyState on the action and derives the title, description, button label, optional help link
 * and both callbacks from it. It then hands the assembled AlertBottomSheet2 to the fragment.
 */
package stockdetails.ui

import app.viewmodel.ViewModelScopes
import app.bottomsheet.AlertBottomSheet2
import app.floatbutton.StyledButton
import font.FontStyle
import util.navController
import app.share.shareText
import app.text.showBottomSheet
import app.ticker.BaseEntityTextView
import app.util3.navigateToDestination
import app.util3.navigateWithDirections
import app.util3.textFactory
import app.util3.toTextFactory
import newslist.NewsListFragmentArgs
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.design.component.button.link.LinkButton
import vc.com.guruapp.R

/**
 * Implements the function type directly, so an instance can be passed wherever a
 * (StockDetailsAction) -> Unit listener is expected.
 */
class StockDetailsActionHandler(private val fragment: StockDetailsFragment) :
    (StockDetailsAction) -> Unit {

    override fun invoke(action: StockDetailsAction) {

        when (action) {
            is StockDetailsAction.OpenNews -> {
                // The view is null before creation or after destruction; in that case the tap is
                // silently dropped.
                fragment.view?.let { view -> ViewModelScopes.openUrl(view.context, action.url) }
            }
            is StockDetailsAction.OpenNewsAll -> {
                fragment.navController().navigateToDestination(
                    R.id.news_list_graph,
                    NewsListFragmentArgs(action.ticker, false).toBundle()
                )
            }
            is StockDetailsAction.OpenStockDetails -> {
                // Copies the five fields from the action into StockDetailsData and navigates with
                // a self action, stacking a new details screen for the tapped stock.
                val stockDetailsData = StockDetailsData(
                    action.ticker, action.company, action.price, action.variationPercent,
                    action.type
                )
                fragment.navController()
                    .navigateWithDirections(StockDetailsSelfAction(stockDetailsData))
            }
            is StockDetailsAction.OpenSimpleTrade -> {

                // Any side other than BUY is logged as "sell".
                val side = if (action.simpleTradeObject.tradeSide == TradeSide.BUY) "buy" else "sell"

                // The tap is tracked before navigating, so it is recorded even if navigation fails
                // afterwards.
                fragment.eventLogger.trackTap(
                    side,
                    "sdp", mapOf("trade_ticker" to action.simpleTradeObject.ticker)
                )

                fragment.navController()
                    .navigateWithDirections(StockDetailsToSimpleTradeAction(action.simpleTradeObject))
            }
            is StockDetailsAction.OpenShareIntent -> {
                // requireContext throws if the fragment is not attached.
                fragment.requireContext().shareText(action.shareMessage)
            }
            is StockDetailsAction.OpenWarningTradeBottomSheet -> {

                // With no else branch, this and the two following when expressions must list every
                // state, so adding a state means updating all three. OpenPendency takes its text
                // from the pendency itself instead of string resources.
                val title = when (action.tradeBottomSheet) {
                    is PendencyState.Dismissed -> R.string.trade_bottom_sheet_title_pre_register.textFactory()
                    is PendencyState.Empty -> R.string.trade_bottom_sheet_title.textFactory()
                    is PendencyState.Refreshing -> R.string.trade_bottom_sheet_title_broker_register.textFactory()
                    is PendencyState.OpenPendency -> (action.tradeBottomSheet.pendency.title).toTextFactory()
                    is PendencyState.Closed -> R.string.trade_bottom_sheet_title_market_closed.textFactory()
                    is PendencyState.Failed -> R.string.trade_bottom_sheet_title_register_otp.textFactory()
                    // Loading is matched by equality as a singleton, not by a type check.
                    PendencyState.Loading -> R.string.trade_bottom_sheet_title_stock_in_auction.textFactory()
                }
                // Only the title gets an explicit font; the description uses the entity's default.
                val titleViewEntity = BaseEntityTextView.ViewEntity(
                    title,
                    font = FontStyle.BodyStyle
                )

                val description = when (action.tradeBottomSheet) {
                    is PendencyState.Dismissed -> R.string.trade_bottom_sheet_register_description_pre_register.textFactory()
                    is PendencyState.Empty -> R.string.trade_bottom_sheet_register_description.textFactory()
                    is PendencyState.Refreshing -> R.string.trade_bottom_sheet_register_description_broker_register.textFactory()
                    is PendencyState.OpenPendency -> (action.tradeBottomSheet.pendency.body).toTextFactory()
                    is PendencyState.Closed -> R.string.trade_bottom_sheet_register_description_market_closed.textFactory()
                    is PendencyState.Failed -> R.string.trade_bottom_sheet_register_description_otp_register.textFactory()
                    PendencyState.Loading -> R.string.trade_bottom_sheet_description_stock_in_auction.textFactory()
                }
                val descriptionViewEntity = BaseEntityTextView.ViewEntity(description)

                // For OpenPendency, a null button label falls back to a fixed literal, so the
                // button always has text.
                val cta = when (action.tradeBottomSheet) {
                    is PendencyState.Dismissed -> R.string.trade_bottom_sheet_cta_pre_register.textFactory()
                    is PendencyState.Empty -> R.string.trade_bottom_sheet_cta_broker_register.textFactory()
                    is PendencyState.Refreshing -> R.string.trade_bottom_sheet_cta.textFactory()
                    is PendencyState.OpenPendency -> (action.tradeBottomSheet.pendency.button
                        ?: "Fechar").toTextFactory()
                    is PendencyState.Closed -> R.string.trade_bottom_sheet_cta_market_closed.textFactory()
                    is PendencyState.Failed -> R.string.trade_bottom_sheet_cta_otp_register.textFactory()
                    PendencyState.Loading -> R.string.trade_bottom_sheet_cta_stock_in_auction.textFactory()
                }
                val ctaViewEntity =
                    StyledButton.ViewEntity(cta)

                // Only Loading gets a help link; every other state passes null for the link
                // entity.
                val helpTextViewEntity = when (action.tradeBottomSheet) {
                    PendencyState.Loading -> {
                        LinkButton.ViewEntity(R.string.trade_bottom_sheet_help_stock_in_auction.textFactory())
                    }
                    else -> null
                }

                val alertEntity = AlertBottomSheet2.ViewEntity(
                    titleViewEntity, descriptionViewEntity,
                    ctaViewEntity, helpTextViewEntity
                )

                // Closed and Loading fall to else and pass a null button callback.
                val callback: (() -> Unit)? = when (action.tradeBottomSheet) {
                    is PendencyState.Dismissed -> OpenPreRegisterLambda(fragment)
                    is PendencyState.Empty -> BrokerLoginAction(fragment)
                    is PendencyState.Refreshing -> DalraVexNavigation(fragment)
                    is PendencyState.OpenPendency -> DeepLinkNavigation(
                        action.tradeBottomSheet,
                        fragment
                    )
                    is PendencyState.Failed -> NavigateToTradeLambda(fragment)
                    else -> null
                }

                // Built for every state, though only Loading has a link entity for it to serve.
                val invoke = OpenAuctionGlossary(
                    action.tradeBottomSheet,
                    fragment
                )

                fragment.showBottomSheet(
                    AlertBottomSheet2(
                        alertEntity, callback,
                        onLinkClick = invoke
                    )
                )
            }
        }
    }
}
