/*
 * Draws a bottom sheet that lists bank accounts as radio cards so the user can pick the account
 * for a withdrawal. The sheet keeps the highlighted account in remembered state. Tapping a card
 * only updates that state, and the continue button sends SelectBankAccount with the current choice
 * through onAction. An add-new-account row, shown only when there are at most two accounts, sends
 * AddNewAccount through the same callback.
 */
package app.withdraw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import components.BottomSheet
import components.BottomSheetHeader
import components.CardRadioButtons
import androidx.compose.foundation.layout.Spacer
import components.TextWithImage
import components.TextWithImageItem
import components.styledText
import theme.BodyStyles
import app.typography.AppThemeLocals.LocalAppColors
import theme.TitleStyles
import vc.com.guru.app.bankaccount.balance.BankAccount
import vc.com.guruapp.R

@Composable
fun WithdrawBottomSheet(
    list: List<BankAccount>,
    selectedId: String,
    onDismiss: () -> Unit,
    onAction: (WithdrawAction) -> Unit
) {

    // Seeded once from selectedId; first throws if no account has that id, so the caller must pass
    // an id present in list. Since remember has no keys, later changes to selectedId or list do
    // not reset the choice.
    val selectedAccount = remember {
        mutableStateOf(list.first { it.bankAccountId == selectedId })
    }

    BottomSheet(
        header = BottomSheetHeader(
            title = stringResource(R.string.withdraw_bottom_sheet_title),
            subTitle = stringResource(R.string.withdraw_bottom_sheet_select),
        ),
        onDismiss = onDismiss,
        onContinueClick = { onAction(WithdrawAction.SelectBankAccount(selectedAccount.value)) },
        content = {
            // Selecting an item only changes the local choice; the continue button confirms it.
            AccountList(list, selectedAccount.value, onAction) { id ->
                selectedAccount.value = list.first { it.bankAccountId == id }
            }
        }
    )
}

/**
 * Lays out one card plus a spacer per account, then the optional add row. onAccountSelected
 * receives the tapped card's id.
 */
@Composable
private fun AccountList(
    accounts: List<BankAccount>,
    selectedAccount: BankAccount,
    onAction: (WithdrawAction) -> Unit,
    onAccountSelected: (String) -> Unit
) {
    accounts.forEach {
        BankAccountItem(
            bankAccount = it,
            selectedAccount = selectedAccount,
            onSelect = onAccountSelected
        )
        Spacer(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.large_padding),
                    vertical = dimensionResource(R.dimen.large_padding)
                )
        )
    }
    // With three or more accounts the add row is hidden; for example, size 2 shows it and size 3
    // does not.
    if (accounts.size <= 2) {
        // Keyed on onAction, so the same callback object is reused across recompositions until
        // onAction changes.
        val clickHandler = remember(onAction) { AddAccountClickHandler(onAction) }
        TextWithImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.large_padding))
                .clickable(onClick = clickHandler),
            data = TextWithImageItem(
                text = stringResource(R.string.withdraw_bottom_sheet_add_new_account),
                imageId = R.drawable.ic_arrow_action
            )
        )
        Spacer(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.large_padding),
                    top = dimensionResource(R.dimen.large_padding),
                    end = dimensionResource(R.dimen.large_padding)
                )
        )
    }
}

/**
 * One radio card, checked when its id equals the selected account's id. Tapping it passes its own
 * id to onSelect.
 */
@Composable
private fun BankAccountItem(
    bankAccount: BankAccount,
    selectedAccount: BankAccount,
    onSelect: (String) -> Unit
) = CardRadioButtons(
    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.large_padding)),
    itemId = bankAccount.bankAccountId,
    selectedItemId = selectedAccount.bankAccountId,
    onCheck = onSelect,
) {
    styledText(
        text = bankAccount.bankName,
        textStyle = TitleStyles.medium
    )
    // Agency and account lines sit in a column under the bank name, in the secondary text colour.
    Column {
        styledText(
            text = stringResource(R.string.withdraw_bottom_sheet_agency, bankAccount.agencyNumber),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.small_padding)),
            textStyle = BodyStyles.medium,
            color = LocalAppColors.current.textSecondary
        )
        // The account number and its digit fill the two arguments of the formatted string
        // resource.
        styledText(
            text = stringResource(
                R.string.withdraw_bottom_sheet_account,
                bankAccount.accountNumber,
                bankAccount.accountDigit
            ),
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.small_padding),
                start = dimensionResource(R.dimen.medium_padding)
            ),
            textStyle = BodyStyles.medium,
            color = LocalAppColors.current.textSecondary
        )
    }
}
