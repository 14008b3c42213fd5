/*
 * Builds the loaded transaction table state for one ticker and writes it to the details view
 * model's state. Each item of the operation lookup is wrapped in an OperationViewModel with the
 * lookup's formatter. It is then mapped to a PositionTransactionViewEntity whose four cells use
 * the default text colour and the ActionColors font. Fixed header texts and the belmeVel entity
 * for the ticker go into the same Loaded state, so one call replaces the whole table.
 */
package app.positiondetails

import app.form.OperationViewModel
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import font.FontStyle
import vc.com.guru.app.wallet.positiondetails.PositionDetailsViewModel
import vc.com.guruapp.R

class TransactionTableStateBuilder(
    private val viewModel: PositionDetailsViewModel,
    private val ticker: String
) : Function0<Unit> {
    /**
     * Unlike the summary builder, this runs whatever the portfolio state is, and it reads both the
     * items and the formatter from the same lookup.
     */
    override fun invoke() {
        val state = viewModel.state
        val mapper = viewModel.positionDetailsStateMapper
        val operationLookup = viewModel.operationLookup
        // A null item list gives null here, and orEmpty below turns it into an empty table rather
        // than skipping the update.
        val items = operationLookup.items?.map {
            OperationViewModel(it, operationLookup.formatter)
        }
        val belmeVel = mapper.belmeVelViewEntityMapper.createBelmeVel(ticker, false)
        // All header labels come from string resources; only the rows depend on the lookup data.
        state.setValue(
            PositionDetailsState.Loaded(
                belmeVel = belmeVel,
                dateLabel = BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.position_details_table_header_date)),
                transactionTypeLabel = BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.position_details_table_header_transaction_type)),
                quantityLabel = BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.position_details_table_header_quantity)),
                priceLabel = BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.position_details_table_header_price)),
                labelOperation = BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.position_details_operations_title)),
                positionTransactions = items?.mapIndexed { contentId, operation ->
                    val verified = operation.verified
                    // The flag is captured in verified before this reset, so the row entity keeps
                    // the value that was read. An operation read as true still gets a verified row
                    // showing the CEI text, while this wrapper ends up false.
                    operation.verified = false
                    // The operation date fills the date column; the list index becomes the
                    // content id, so ids are "0", "1", "2" in list order.
                    PositionTransactionViewEntity(
                        BaseEntityTextView.ViewEntity(
                            TextFactory.fromString(operation.date),
                            vc.com.guruapp.R.attr.defaultTextColor,
                            FontStyle.ActionColors
                        ),
                        BaseEntityTextView.ViewEntity(
                            TextFactory.fromString(operation.operationType),
                            vc.com.guruapp.R.attr.defaultTextColor,
                            FontStyle.ActionColors
                        ),
                        BaseEntityTextView.ViewEntity(
                            TextFactory.fromString(operation.quantity),
                            vc.com.guruapp.R.attr.defaultTextColor,
                            FontStyle.ActionColors
                        ),
                        BaseEntityTextView.ViewEntity(
                            TextFactory.fromString(operation.price),
                            vc.com.guruapp.R.attr.defaultTextColor,
                            FontStyle.ActionColors
                        ),
                        verified,
                        BaseEntityTextView.ViewEntity(
                            TextFactory.fromString("CEI"),
                            vc.com.guruapp.R.attr.labelColor
                        ),
                        contentId.toString()
                    )
                }.orEmpty()
            )
        )
    }
}
