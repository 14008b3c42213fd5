/*
 * Turns a Transaction into the add-transaction screen's UI state and rebuilds single parts of it.
 * buildState makes the full Data state with enabled inputs. updateState copies an existing state
 * with every input disabled and the button Loading, for use while a save runs. The view model also
 * calls the public build methods one by one to refresh the form after each edit. Zero amounts
 * become empty inputs so the hint shows, and the price, brokerage and other-costs fields format
 * their values through numberFormat.
 */
package app.addtransaction

import android.text.InputType
import app.logos.LogoUrlBuilder
import currency.NumberConverter
import currency.NumberFormatter
import app.ticker.BaseEntityTextView
import font.FontStyle
import app.util3.TextFactory
import vc.com.guru.app.usecase.wallet.transaction.Broker
import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guru.app.usecase.wallet.transaction.TransactionType
import vc.com.guru.design.component.button.primary.PrimaryLoadingButton
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guru.design.component.image.BelmeVelText
import vc.com.guru.design.component.selector.AddTransactionSelectorText
import vc.com.guru.design.component.selector.SelectedOption
import vc.com.guru.design.component.selector.TwoOptionsSelector
import vc.com.guru.design.component.wallet.AddTransactionInput
import vc.com.guru.design.component.wallet.AddTransactionLabel
import vc.com.guruapp.R

/**
 * stockImageURLMapper supplies the ticker logo URL and numberFormat renders amounts. In this class
 * numberConverter is used only by parseAndFormat.
 */
class AddTransactionStateMapper(
    val stockImageURLMapper: LogoUrlBuilder,
    val numberFormat: NumberFormatter,
    val numberConverter: NumberConverter
) {

    /**
     * Builds the editable form from scratch: the ticker logo and name both come from
     * transaction.ticker.value, and every input is enabled. The date field is marked invalid when
     * transaction.isDateValid() is false. The submit button's text and state come from
     * buildSubmitButton.
     */
    fun buildState(transaction: Transaction) : AddTransactionUiState.Data {
        return AddTransactionUiState.Data(
            ticker = BelmeVel.BelmeVelData(
                imageUrl = stockImageURLMapper.buildLogoUrl(transaction.ticker.value
                    ),
                BelmeVelText.BelmeVelTextState(
                    text = TextFactory.fromString(transaction.ticker.value)
                ),
                false
            ),
            broker = buildBrokerSelector(transaction.broker),
            transactionTypeLabel = AddTransactionLabel.AddTransactionLabelEntity(
                text = TextFactory.fromResource(R.string.add_transaction_operation_label)
            ),
            transactionTypeSelector = buildTypeSelector(transaction.transactionType, false),
            dateEntity = buildDateField(transaction.date, isValid = transaction.isDateValid()),
            quantityEntity = buildQuantityField(transaction.quantity, false),
            priceEntity = buildPriceField(transaction.price, false),
            brokerageEntity = buildBrokerageField(transaction.brokerage, false),
            otherCostsEntity = buildOtherCostsField(transaction.otherCosts, false),
            addOperationButton = buildSubmitButton(transaction)
        )
    }

    /**
     * Locks the current form while a save runs. The ticker and operation label are kept from
     * value, and every other field is rebuilt with isDisabled true. Only the button's state
     * changes, to Loading, so its text stays. The date field is built without isValid, so it takes
     * the default true and any invalid mark is dropped.
     */
    fun updateState(value: AddTransactionUiState.Data, transaction: Transaction): AddTransactionUiState.Data {

        return value.copy(
            broker = buildBrokerSelector(transaction.broker),
            transactionTypeSelector = buildTypeSelector(transaction.transactionType, true),
            dateEntity = buildDateField(transaction.date, true),
            quantityEntity = buildQuantityField(transaction.quantity, true),
            priceEntity = buildPriceField(transaction.price, true),
            brokerageEntity = buildBrokerageField(transaction.brokerage, true),
            otherCostsEntity = buildOtherCostsField(transaction.otherCosts, true),
            addOperationButton = value.addOperationButton.copy(
                state = PrimaryLoadingButton.PrimaryLoadingState.Loading
            )
        )
    }

    /**
     * A null broker shows the hint resource in place of a name. The colour and font are the same
     * either way.
     */
    fun buildBrokerSelector(broker: Broker?): BaseEntityTextView.ViewEntity {
        return BaseEntityTextView.ViewEntity(
            text = broker?.let {
                TextFactory.fromString(it.socialName)
            } ?: TextFactory.fromResource(R.string.add_transaction_broker_hint),
            textColor = R.attr.defaultActionColor,
            font = FontStyle.ActionColors
        )
    }

    /**
     * Buy is always the first option and sell the second. Any type other than BUY selects SECOND;
     * for example, SELL gives SECOND.
     */
    fun buildTypeSelector(type: TransactionType, isDisabled: Boolean): TwoOptionsSelector.ViewEntity {
        return TwoOptionsSelector.ViewEntity(
            firstOption = AddTransactionSelectorText.ViewEntity(
                text = TextFactory.fromResource(R.string.add_transaction_operation_type_buy)
            ),
            secondOption = AddTransactionSelectorText.ViewEntity(
                text = TextFactory.fromResource(R.string.add_transaction_operation_type_sell)
            ),
            selected = if(type == TransactionType.BUY)
                SelectedOption.FIRST else
                SelectedOption.SECOND,
            isDisabled = isDisabled
        )
    }

    /**
     * The quantity shows as plain digits, without numberFormat: 15 gives "15", while 0 gives an
     * empty input so the hint appears. No inputType is set here.
     */
    fun buildQuantityField(quantity: Long, isDisabled: Boolean) : AddTransactionRowEntity {
        return AddTransactionRowEntity(
            label = AddTransactionLabel.AddTransactionLabelEntity(
                text = TextFactory.fromResource(R.string.add_transaction_quantity_label)
            ),
            input = AddTransactionInput.AddTransactionInputEntity(
                hint = TextFactory.fromResource(R.string.add_transaction_quantity_hint),
                input = TextFactory.fromString(
                    if(quantity != 0L) quantity.toString() else ""
                ),
                isDisabled = isDisabled
            )
        )
    }

    /**
     * A zero price gives an empty input so the hint shows; any other value, negatives included, is
     * formatted with numberFormat. The input accepts decimal numbers and gets a
     * ParseAndFormatLambda bound to this mapper.
     */
    fun buildPriceField(price: Double, isDisabled: Boolean) : AddTransactionRowEntity {
        return AddTransactionRowEntity(
            label = AddTransactionLabel.AddTransactionLabelEntity(
                text = TextFactory.fromResource(R.string.add_transaction_price_label)
            ),
            input = AddTransactionInput.AddTransactionInputEntity(
                hint = TextFactory.fromResource(R.string.add_transaction_hint_price),
                input = TextFactory.fromString(
                    if(price != 0.0) numberFormat.format(price) else ""
                ),
                formatter = ParseAndFormatLambda(this),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                isDisabled = isDisabled
            )
        )
    }

    /**
     * Reads the typed text with numberConverter, then formats the parsed number with numberFormat.
     * This gives the same display form the amount fields use for their initial values.
     */
    private fun parseAndFormat(value : String): String? {
        val parsed = numberConverter.parse(value)
        return numberFormat.format(parsed)
    }

    /**
     * Same rules as buildPriceField: zero shows as empty, other values go through numberFormat,
     * and the input accepts decimals.
     */
    fun buildBrokerageField(brokerage: Double, isDisabled: Boolean) : AddTransactionRowEntity {
        return AddTransactionRowEntity(
            label = AddTransactionLabel.AddTransactionLabelEntity(
                text = TextFactory.fromResource(R.string.add_transaction_brokerage_label)
            ),
            input = AddTransactionInput.AddTransactionInputEntity(
                hint = TextFactory.fromResource(R.string.add_transaction_brokerage_hint),
                input = TextFactory.fromString(
                    if(brokerage != 0.0) numberFormat.format(brokerage) else ""
                ),
                formatter = ParseAndFormatLambda(this),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                isDisabled = isDisabled
            )
        )
    }

    /**
     * Follows buildBrokerageField; only the label and hint resources differ.
     */
    fun buildOtherCostsField(otherCosts: Double, isDisabled: Boolean) : AddTransactionRowEntity {
        return AddTransactionRowEntity(
            label = AddTransactionLabel.AddTransactionLabelEntity(
                text = TextFactory.fromResource(R.string.add_transaction_other_costs_label)
            ),
            input = AddTransactionInput.AddTransactionInputEntity(
                hint = TextFactory.fromResource(R.string.add_transaction_other_costs_hint),
                input = TextFactory.fromString(
                    if(otherCosts != 0.0) numberFormat.format(otherCosts) else ""
                ),
                formatter = ParseAndFormatLambda(this),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                isDisabled = isDisabled
            )
        )
    }

    /**
     * The date text is shown exactly as stored, with no formatting, and a date keyboard variant is
     * requested. isValid defaults to true, so only callers that pass it can mark the field
     * invalid.
     */
    fun buildDateField(date: String, isDisabled: Boolean = false, isValid: Boolean = true) : AddTransactionRowEntity {
        return AddTransactionRowEntity(
            label = AddTransactionLabel.AddTransactionLabelEntity(
                text = TextFactory.fromResource(R.string.add_transaction_date_label)
            ),
            input = AddTransactionInput.AddTransactionInputEntity(
                hint = TextFactory.fromResource(R.string.add_transaction_date_hint),
                input = TextFactory.fromString(date),
                isDisabled = isDisabled,
                inputType = InputType.TYPE_CLASS_DATETIME or
                        InputType.TYPE_DATETIME_VARIATION_DATE,
                isValid = isValid
            )
        )
    }

    /**
     * An existing transaction (non-null id) gets the update label and a new one gets the add
     * label. The button is Idle when transaction.isValid() holds and Disabled otherwise; for
     * example, a new invalid transaction shows the add label, disabled.
     */
    fun buildSubmitButton(transaction: Transaction): PrimaryLoadingButton.ViewEntity {
        return PrimaryLoadingButton.ViewEntity(
            text = TextFactory.fromResource(
                if(transaction.id != null)
                    R.string.add_traction_update_operation_btn else
                    R.string.add_transaction_add_operation_btn
            ),
            state = if(transaction.isValid())
                PrimaryLoadingButton.PrimaryLoadingState.Idle else
                PrimaryLoadingButton.PrimaryLoadingState.Disabled
        )
    }
}
