/*
 * Builds the balance screen's view state from bank account data and remote deposit texts.
 * mapBankAccount formats three balances with the injected number formatter and bolds the middle
 * part of the main balance. It also fills the bank card's five copyable rows, the last one
 * formatted as a document number. createEmptyState builds the same shape, but every value is empty
 * and there is no statement action. createLabelItem and createBalanceItem turn a nullable value
 * into a loaded or empty widget, and emptyState builds a separate bottom sheet.
 */
package app.factory

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.bottomsheet.AlertBottomSheet2
import app.floatbutton.StyledButton
import app.ticker.BaseEntityTextView
import font.FontStyle
import app.text.splitParts
import app.util3.TextFactory
import balance.model.BalanceViewEntity
import bankaccount2.BankAccountInfo
import currency.NumberFormatter
import app.style.TextStyles
import text.TextValue
import vc.com.guru.app.usecase.config.remote.TitleWithDescription
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R
import viewmodel.ViewEntity

/**
 * numberFormat is used only for the three currency amounts in mapBankAccount.
 */
class BankAccountMapper(private val numberFormat: NumberFormatter) {

    /**
     * A null value gives the Empty variant. Any other string, including an empty one, is shown
     * loaded in the large label style.
     */
    fun createLabelItem(labelRes: Int, value: String?): viewmodel.CopyableComponentViewEntity {
        val label = TextFactory.fromResource(labelRes)
        val labelStyled = StyledTextEntity(label, R.attr.labelColor, TextStyles.ParagraphStyle.DescriptionTextStyle)
        val valueWidget = if (value != null) {
            viewmodel.CopyableComponentViewEntity.Value.Loaded(
                StyledTextEntity(
                    text = TextFactory.fromString(value),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.LabelStyle.LargeLabel
                )
            )
        } else {
            viewmodel.CopyableComponentViewEntity.Value.Empty
        }
        return viewmodel.CopyableComponentViewEntity(labelStyled, valueWidget)
    }

    /**
     * Used before account data exists. Each balance shows its empty state and the statement action
     * is null. The bank card keeps the deposit title and description, but all five rows are Empty.
     */
    fun createEmptyState(depositTexts: TitleWithDescription): BalanceViewState {
        return BalanceViewState(
            retrieveButton = StyledButton.ViewEntity(
                text = TextFactory.fromResource(R.string.bank_account_info_withdraw_action)
            ),
            totalBalance = createBalanceItem(R.string.bank_account_info_main_balance, null),
            withdraw = createBalanceItem(R.string.bank_account_info_available_balance, null),
            future = createBalanceItem(R.string.bank_account_info_future_balance, null),
            extract = null,
            bankCard = ViewEntity(
                title = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.title),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.HeadingStyle.XsmallHeading
                ),
                tedInfo = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.description),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.ParagraphStyle.XsmallParagraph
                ),
                first = createLabelItem(R.string.bank_account_info_label_bank, null),
                second = createLabelItem(R.string.bank_account_info_label_agency, null),
                third = createLabelItem(R.string.bank_account_info_label_account_number, null),
                fourth = createLabelItem(R.string.bank_account_info_label_account_number_digit, null),
                fifth = createLabelItem(R.string.bank_account_info_label_cpf, null)
            )
        )
    }

    /**
     * The sheet offered when there is no bank account to withdraw to: registering one.
     */
    fun emptyState() = AlertBottomSheet2.ViewEntity(
        BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.bank_account_empty_title), font = FontStyle.BodyStyle),
        description = BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.bank_account_empty_description)),
        cta = StyledButton.ViewEntity(TextFactory.fromResource(R.string.bank_account_empty_cta)),
        link = null
    )

    /**
     * Maps limit to the main balance, amount to the available balance and projected to the future
     * balance.
     */
    fun mapBankAccount(bankAccountInfo: BankAccountInfo, depositTexts: TitleWithDescription): BalanceViewState {
        val mainBalance = numberFormat.formatCurrency(bankAccountInfo.limit)
        val availableBalance = numberFormat.formatCurrency(bankAccountInfo.amount)
        val futureBalance = numberFormat.formatCurrency(bankAccountInfo.projected)
        val withdraw = StyledButton.ViewEntity(
            text = TextFactory.fromResource(R.string.bank_account_info_withdraw_action)
        )
        // The available and future items both depend on projected. When projected is exactly 0.0,
        // both are null rather than empty, so only the main balance and the bank card carry
        // values.
        return BalanceViewState(
            retrieveButton = withdraw,
            totalBalance = BalanceViewEntity(
                label = StyledTextEntity(
                    text = TextFactory.fromResource(R.string.bank_account_info_main_balance),
                    color = R.attr.secondaryTextColor,
                    style = TextStyles.ParagraphStyle.DescriptionTextStyle
                ),
                value = BalanceViewEntity.BalanceState.Loaded(
                    StyledTextEntity(
                        text = TextValue.SpannedText(
                            mainBalance.splitParts().run {
                                // first, second and third come from the splitParts result, the
                                // outer run receiver, while length is the builder's own. length is
                                // read before second is appended, so it marks where second starts;
                                // read afterwards, it would place the span after second. For
                                // example, if first has 3 characters and second has 5, bold covers
                                // indices 3 until 8.
                                SpannableStringBuilder().append(first).run {
                                    val length = length
                                    append(second)
                                    // SPAN_INCLUSIVE_EXCLUSIVE extends the bold to text inserted
                                    // at its start but not at its end, so third, appended right
                                    // after, stays regular.
                                    setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        length,
                                        length + second.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    append(third)
                                }
                            }
                        ),
                        color = R.attr.tickerTitleTextColor,
                        style = TextStyles.LabelStyle.LargeLabel
                    )
                )
            ),
            withdraw = if (bankAccountInfo.projected != 0.0) createBalanceItem(R.string.bank_account_info_available_balance, availableBalance) else null,
            future = if (bankAccountInfo.projected != 0.0) createBalanceItem(R.string.bank_account_info_future_balance, futureBalance) else null,
            extract = StyledTextEntity(
                text = TextFactory.fromResource(id = R.string.bank_account_info_extract_action),
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.HeadingStyle.XsmallHeading
            ),

            bankCard = ViewEntity(
                title = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.title),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.HeadingStyle.XsmallHeading
                ),
                tedInfo = StyledTextEntity(
                    text = TextFactory.fromString(depositTexts.description),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.ParagraphStyle.XsmallParagraph
                ),
                first = createLabelItem(R.string.bank_account_info_label_bank, bankAccountInfo.bank),
                second = createLabelItem(
                    R.string.bank_account_info_label_agency,
                    bankAccountInfo.agencyCode
                ),
                third = createLabelItem(
                    R.string.bank_account_info_label_account_number,
                    bankAccountInfo.accountCode.toString()
                ),
                fourth = createLabelItem(
                    R.string.bank_account_info_label_account_number_digit,
                    bankAccountInfo.accountDigit.toString()
                ),
                // Formats the document digits as 000.000.000-00
                fifth = createLabelItem(
                    R.string.bank_account_info_label_cpf,
                    bankAccountInfo.document.slice(0..10)
                        .split("")
                        .reduceIndexed { index, acc, str ->
                            var finalStr = acc + str
                            // slice(0..10) takes the first 11 characters and throws if document is
                            // shorter. split("") surrounds those characters with a leading and a
                            // trailing empty string, so acc starts as "" and index i holds the
                            // i-th character. Dots follow characters 3 and 6 and a dash follows
                            // character 9, so "12345678901" becomes "123.456.789-01".
                            if (index != bankAccountInfo.document.lastIndex) {
                                when (index) {
                                    in intArrayOf(3, 6) -> finalStr += '.'
                                    in intArrayOf(9) -> finalStr += '-'
                                }
                            }
                            // finalStr becomes acc for the next element. The trailing empty string
                            // at index 12 adds nothing, so the result ends with the last two
                            // digits.
                            finalStr
                        }
                )
            )
        )
    }

    /**
     * Follows the same null-to-empty rule as createLabelItem. Here the label uses the secondary
     * text colour, and a loaded value is drawn as a large heading instead of a large label.
     */
    private fun createBalanceItem(labelRes: Int, value: String?): BalanceViewEntity {
        val label = TextFactory.fromResource(labelRes)
        val labelStyled = StyledTextEntity(
            text = label,
            color = R.attr.secondaryTextColor,
            style = TextStyles.ParagraphStyle.DescriptionTextStyle
        )
        val balanceState = if (value != null) {
            BalanceViewEntity.BalanceState.Loaded(
                StyledTextEntity(
                    text = TextFactory.fromString(value),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.HeadingStyle.LargeHeading
                )
            )
        } else {
            BalanceViewEntity.BalanceState.EmptyState
        }
        return BalanceViewEntity(labelStyled, balanceState)
    }
}
