package app.factory

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.floatbutton.StyledButton
import app.text.splitParts
import app.util3.TextFactory
import balance.model.BalanceViewEntity
import bankaccount2.BankAccountInfo
import numberformat.NumberFormatter
import app.style.TextStyles
import text.TextValue
import vc.com.guru.app.usecase.config.remote.TitleWithDescription
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R
import viewentity.ViewEntity

/**
 * Builds the view state for the bank account screen, either as an empty placeholder or from a
 * loaded BankAccountInfo.
 */
class BankAccountMapper(private val numberFormat: NumberFormatter) {

    /**
     * A null value yields the Empty state, so the label is still shown with no copyable text.
     */
    fun createLabelItem(labelRes: Int, value: String?): viewmodel.CopyableComponentViewEntity {
        val label = TextFactory.fromResource(labelRes)
        val labelStyled = StyledTextEntity(label, R.attr.labelColor, TextStyles.ParagraphStyle.DescriptionTextStyle)
        val valueWidget = if (value != null) {
            viewmodel.CopyableComponentViewEntity.State2.Loaded(
                StyledTextEntity(
                    text = TextFactory.fromString(value),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.LabelStyle.LargeLabel
                )
            )
        } else {
            viewmodel.CopyableComponentViewEntity.State2.Empty
        }
        return viewmodel.CopyableComponentViewEntity(labelStyled, valueWidget)
    }

    /**
     * Every balance and account field is null here, so each item renders in its empty state and no
     * extract action is offered.
     */
    fun createEmptyState(depositTexts: TitleWithDescription): BalanceViewState {
        return BalanceViewState(
            withdraw = StyledButton.ViewEntity(
                textEntity = TextFactory.fromResource(R.string.bank_account_info_withdraw_action)
            ),
            mainBalance = createBalanceItem(R.string.bank_account_info_main_balance, null),
            availableBalance = createBalanceItem(R.string.bank_account_info_available_balance, null),
            futureBalance = createBalanceItem(R.string.bank_account_info_future_balance, null),
            extractAction = null,
            deposit = ViewEntity(
                title = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.title),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.HeadingStyle.XsmallHeading
                ),
                description = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.description),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.ParagraphStyle.XsmallParagraph
                ),
                bank = createLabelItem(R.string.bank_account_info_label_bank, null),
                agency = createLabelItem(R.string.bank_account_info_label_agency, null),
                accountNumber = createLabelItem(R.string.bank_account_info_label_account_number, null),
                accountDigit = createLabelItem(R.string.bank_account_info_label_account_number_digit, null),
                cpf = createLabelItem(R.string.bank_account_info_label_cpf, null)
            )
        )
    }

    /**
     * Main balance comes from limit, available from amount and future from projected.
     */
    fun mapBankAccount(bankAccountInfo: BankAccountInfo, depositTexts: TitleWithDescription): BalanceViewState {
        val mainBalance = numberFormat.format(bankAccountInfo.limit)
        val availableBalance = numberFormat.format(bankAccountInfo.amount)
        val futureBalance = numberFormat.format(bankAccountInfo.projected)
        val withdraw = StyledButton.ViewEntity(
            textEntity = TextFactory.fromResource(R.string.bank_account_info_withdraw_action)
        )
        return BalanceViewState(
            withdraw = withdraw,
            mainBalance = BalanceViewEntity(
                balanceDescription = StyledTextEntity(
                    text = TextFactory.fromResource(R.string.bank_account_info_main_balance),
                    color = R.attr.secondaryTextColor,
                    style = TextStyles.ParagraphStyle.DescriptionTextStyle
                ),
                balanceState = BalanceViewEntity.BalanceState.LoadedState(
                    StyledTextEntity(
                        text = TextValue.SpannedText(
                            mainBalance.splitParts().run {
                                // The middle part returned by splitParts is made bold; the first
                                // and third parts keep the base style.
                                SpannableStringBuilder().append(first).run {
                                    // The length is captured before the middle part is appended,
                                    // so it marks where the bold span starts.
                                    val length = length
                                    append(second)
                                    setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        length,
                                        length + second.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    // Appended after setSpan. With SPAN_INCLUSIVE_EXCLUSIVE the
                                    // end is exclusive, so the bold span does not grow over this
                                    // text.
                                    append(third)
                                }
                            }
                        ),
                        color = R.attr.tickerTitleTextColor,
                        style = TextStyles.LabelStyle.LargeLabel
                    )
                )
            ),
            availableBalance = if (bankAccountInfo.projected != 0.0) createBalanceItem(R.string.bank_account_info_available_balance, availableBalance) else null,
            futureBalance = if (bankAccountInfo.projected != 0.0) createBalanceItem(R.string.bank_account_info_future_balance, futureBalance) else null,
            extractAction = StyledTextEntity(
                text = TextFactory.fromResource(id = R.string.bank_account_info_extract_action),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.HeadingStyle.XsmallHeading
            ),

            deposit = ViewEntity(
                title = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.title),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.HeadingStyle.XsmallHeading
                ),
                description = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.description),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.ParagraphStyle.XsmallParagraph
                ),
                bank = createLabelItem(R.string.bank_account_info_label_bank, bankAccountInfo.bank),
                agency = createLabelItem(
                    R.string.bank_account_info_label_agency,
                    bankAccountInfo.agencyCode
                ),
                accountNumber = createLabelItem(
                    R.string.bank_account_info_label_account_number,
                    bankAccountInfo.accountCode.toString()
                ),
                accountDigit = createLabelItem(
                    R.string.bank_account_info_label_account_number_digit,
                    bankAccountInfo.accountDigit.toString()
                ),
                // Formats the document digits as 000.000.000-00
                cpf = createLabelItem(
                    R.string.bank_account_info_label_cpf,
                    bankAccountInfo.document.slice(0..10)
                        .split("")
                        .reduceIndexed { index, acc, str ->
                            var finalStr = acc + str
                            // Ten digits are kept before the check digits. For "12345678901" it
                            // gives "123.456.789-01": a dot follows index 3 and index 6, and a
                            // dash follows index 9. Splitting on "" puts an empty string at index
                            // 0, so the digit indexes start at 1.
                            if (index != bankAccountInfo.document.lastIndex) {
                                when (index) {
                                    in intArrayOf(3, 6) -> finalStr += '.'
                                    in intArrayOf(9) -> finalStr += '-'
                                }
                            }
                            // The document is sliced to indexes 0..10, so it must hold at least 11
                            // characters or slice throws.
                            finalStr
                        }
                )
            )
        )
    }

    /**
     * Balance rows show the label in secondary style; a null value gives EmptyState instead of an
     * amount.
     */
    private fun createBalanceItem(labelRes: Int, value: String?): BalanceViewEntity {
        val label = TextFactory.fromResource(labelRes)
        val labelStyled = StyledTextEntity(
            text = label,
            color = R.attr.secondaryTextColor,
            style = TextStyles.ParagraphStyle.DescriptionTextStyle
        )
        val balanceState = if (value != null) {
            BalanceViewEntity.BalanceState.LoadedState(
                StyledTextEntity(
                    text = TextFactory.fromString(value),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.HeadingStyle.LargeHeading
                )
            )
        } else {
            // Used by createEmptyState so all three balance rows keep their labels before data
            // arrives.
            BalanceViewEntity.BalanceState.EmptyState
        }
        return BalanceViewEntity(labelStyled, balanceState)
    }
}
