/*
 * Builds the statement screen's TransactionState from the loaded transactions and the chosen
 * filter. invoke filters the list, then passes it to emptyState or successState, and both copy
 * verticalInfo and the segment control from the view model's current state. successState walks the
 * transactions grouped by date and puts month and day titles, formatted by the view model's
 * TitleFormatter, before each day's rows.
 */
package vc.com.guru.app.bankaccount.statement

import app.format2.DatePattern
import app.statement.StatementItem
import app.statement.TransactionState
import app.util3.TextFactory
import android.view.View
import java.time.LocalDate
import app.statement2.StatementFilter
import app.statement2.StatementFilter.ALL
import app.statement2.StatementFilter.DEPOSIT
import app.statement2.StatementFilter.WITHDRAW
import app.statement2.StatementInfo as Transaction
import textstyle.TextStyle
import vc.com.guruapp.R
import vc.com.guru.design.component.displayinfo.HorizontalInfo
import vc.com.guru.design.component.failureview.FailureView
import app.statement.ValueComparator

class TransactionsStateMapper(private val viewModel: StatementViewModel) {

    suspend operator fun invoke(
        items: List<Transaction>?,
        currentFilter: StatementFilter
    ): TransactionState? {
        // Before the first load, the current state is kept as it is rather than being replaced by
        // an empty one.
        if (items == null) return viewModel.state.value
        val filteredItems = items.filter {
            when (currentFilter) {
                // ALL only shows withdrawals and deposits
                ALL -> it.typeEnum == WITHDRAW || it.typeEnum == DEPOSIT
                else -> it.typeEnum == currentFilter
            }
        }
        // Both result states are built from the current one, so when there is no current state,
        // null is returned.
        val currentStateReference = viewModel.state.value ?: return null
        return when {
            filteredItems.isEmpty() -> emptyState(currentStateReference, currentFilter)
            else -> successState(currentStateReference, filteredItems, currentFilter)
        }
    }

    /**
     * The message and icon depend on the filter, and the retry button is hidden; filters other
     * than the three named fall back to the generic message and icon.
     */
    private fun emptyState(
        state: TransactionState,
        transactionsFilter: StatementFilter
    ) = TransactionState.Empty(
        emptyViewEntity = FailureView.FailureViewEntity(
            title = TextFactory.fromResource(R.string.bank_account_info_statement_empty_title),
            message = TextFactory.fromResource(
                when (transactionsFilter) {
                    ALL -> R.string.bank_account_info_statement_empty_message
                    WITHDRAW -> R.string.bank_account_info_statement_empty_withdraw_message
                    DEPOSIT -> R.string.bank_account_info_statement_empty_deposit_message
                    else -> R.string.bank_account_info_statement_empty_message
                }
            ),
            icon = when (transactionsFilter) {
                ALL -> R.drawable.ic_home_register
                WITHDRAW -> R.drawable.ic_home_withdraw
                DEPOSIT -> R.drawable.ic_home_deposit
                else -> R.drawable.ic_home_register

            },
            buttonText = R.string.try_again,
            visibilityTryAgain = View.GONE
        ),
        verticalInfo = state.verticalInfo,
        segmentControl = state.segmentControl.copy(checkedId = transactionsFilter.ordinal)
    )


    private fun successState(
        state: TransactionState,
        statementsInfo: List<Transaction>,
        statementType: StatementFilter
    ): TransactionState {
        val itemsList = arrayListOf<StatementItem>()
        // LocalDate.MIN matches no real month and year, so the first date group always gets a
        // month title.
        var temp = LocalDate.MIN
        // groupBy keeps the order in which dates first appear. For example, two days in one month
        // followed by a day in the month before give: month title, day title and rows, day title
        // and rows, then the earlier month's title, its day title and rows. If the input is not
        // sorted by date, the same month can get more than one month title.
        val map = statementsInfo.groupBy { it.date }
        for (it in map) {
            // a month title is added whenever the month changes
            if (temp.month != it.key.month || temp.year != it.key.year) {
                itemsList.add(viewModel.viewViewStateMapper.formatTitle(it.key, DatePattern.StandaloneMonthYearPattern))
                temp = it.key
            }
            itemsList.add(viewModel.viewViewStateMapper.formatTitle(it.key, DatePattern.ShortDatePattern))
            it.value.sortedWith(ValueComparator<Transaction>())
                .forEach { info ->
                    val title = TextFactory.fromString(info.description)
                    val amount =
                        viewModel.viewViewStateMapper.numberFormatter.formatCurrency(info.amount).run {
                            // everything except deposits is shown with a leading minus
                            if (info.typeEnum != DEPOSIT)
                                replaceFirst("", "- ")
                            else this
                        }
                    // Deposits use SecondaryEndStyle and every other type uses SecondaryStyle.
                    itemsList.add(
                        StatementItem.ViewType(
                            HorizontalInfo.HorizontalInfoEntity(
                                label = title,
                                info = TextFactory.fromString(amount),
                                horizontalInfoStyle = if (info.typeEnum == DEPOSIT) TextStyle.SecondaryEndStyle else TextStyle.SecondaryStyle
                            )
                        )
                    )
                }
        }
        // checkedId comes from the filter's ordinal, as in emptyState, so reordering the
        // StatementFilter constants changes which segment is checked.
        return TransactionState.Success(
            transactions = itemsList,
            verticalInfo = state.verticalInfo,
            segmentControl = state.segmentControl.copy(checkedId = statementType.ordinal)
        )
    }
}
