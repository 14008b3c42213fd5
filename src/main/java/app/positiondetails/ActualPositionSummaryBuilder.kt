/*
 * Builds the actual-position summary for one ticker and writes it to the details view model's
 * state. When invoked, it reads the portfolio summary and picks the position whose label equals
 * the ticker. It then turns that position's figures into a summary row: a title, a profit heading
 * and three labelled columns. The portfolio view model and the mapper are both reached through the
 * details view model, and a call changes the state only while the portfolio is loaded.
 */
package app.positiondetails

import app.form.WalletState
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import walletdata.ColumnData
import app.position.PositionSummaryRow
import font.FontStyle
import vc.com.guru.app.wallet.positiondetails.PositionDetailsViewModel
import vc.com.guru.design.component.wallet.WalletColumnData
import vc.com.guruapp.R

class ActualPositionSummaryBuilder(
    private val viewModel: PositionDetailsViewModel,
    private val ticker: String
) : Function0<Unit> {
    override fun invoke() {
        when (viewModel.portfolioViewModel.state) {
            // Any state other than LOADED falls to the empty branch, which leaves the current
            // details state as it was.
            WalletState.LOADED -> {
                val positions = viewModel.portfolioViewModel.buildSummary(true).operations
                // Matching is exact on positionLabel and the first match wins, so of two positions
                // with the same label only the earlier is shown; a null operations list also
                // yields null here.
                val position = positions?.firstOrNull { it.positionLabel == ticker }

                val state = viewModel.state
                // Without a matching position the summary is cleared.
                if (position == null) {
                    state.setValue(null)
                    return
                }
                val mapper = viewModel.positionDetailsStateMapper

                // One colour choice, taken from the sign of the position, is shared by the
                // variation and result columns, while the total cost column keeps the default text
                // colour.
                val profitLabels =mapper.marketThemeMapper.map(position.isPositive)

                state.setValue(
                    PositionDetailsState.PositionDetailsLoaded(
                        PositionSummaryRow(
                            BaseEntityTextView.ViewEntity(TextFactory.fromResource(
                                R.string.position_details_label_actual_position)),
                            BaseEntityTextView.ViewEntity(
                                TextFactory.fromString(position.profit),
                                font = FontStyle.BodyStyle
                            ),
                            WalletColumnData.WalletColumnDataEntity(
                                ColumnData(
                                    TextFactory.fromResource(R.string.position_details_label_total_cost),
                                    TextFactory.fromString(position.profitValue),
                                    R.attr.defaultTextColor
                                ), ColumnData(
                                    TextFactory.fromResource(R.string.position_details_label_variation),
                                    TextFactory.fromString(position.percentChange),
                                    profitLabels
                                ), ColumnData(
                                    TextFactory.fromResource(R.string.position_details_label_result),
                                    TextFactory.fromString(position.variation),
                                    profitLabels
                                )
                            )
                        )
                    )
                )

            }

            else -> {}
        }
    }
}
