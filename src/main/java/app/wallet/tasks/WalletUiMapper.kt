package app.wallet.tasks

import app.util3.TextFactory
import app.floatbutton.StyledButton
import font.FontStyle
import app.imagesource.ImageSource
import app.loading.LottieAnimation
import app.logos.LogoUrlBuilder
import app.market.ColorProvider
import app.form.WalletRepresentation
import app.form.WalletState
import app.style.TextStyles
import app.ticker.BaseEntityTextView
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.design.component.button.SyncButton
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guru.design.component.image.BelmeVelText
import vc.com.guru.design.component.text.AnimatedTickerTextSubtitle
import vc.com.guru.design.component.text.ScreenTitle
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.wallet.WalletPosition
import vc.com.guruapp.R
import wallet.WalletTableViewEntity
import wallet.WalletTableViewItemEntity

/**
 * Turns wallet domain state into the view entities the wallet screen draws, using the colour and
 * logo mappers.
 */
class WalletUiMapper(
    private val marketThemeMapper: ColorProvider,
    private val imageURLMapper: LogoUrlBuilder
) {
    fun createLabelItem(text: String) = BaseEntityTextView.ViewEntity(
        TextFactory.fromString(text),
        R.attr.labelColor
    )

    fun createValueItem(text: String) = BaseEntityTextView.ViewEntity(
        TextFactory.fromString(text),
        fontStyle = FontStyle.BodyStyle
    )

    fun createResourceHeader(resId: Int) = BaseEntityTextView.ViewEntity(
        TextFactory.fromResource(resId),
    )

    /**
     * This builds the same entity as mapStateToSummary; changing one does not change the other.
     */
    fun mapStateToHeader(state: WalletState, action: Action) =
        Model.UnauthorizedState(
            analyticsTag = state.getAnalyticsName(),
            title = createValueItem(
                state.getHeadline(),
            ),
            status = LottieAnimation.fromStatus(state.getStatusKey()),
            subtitle = createLabelItem(state.getDescription()),
            button = StyledButton.ViewEntity(TextFactory.fromString(state.getButtonLabel())),
            primaryAction = action

        )

    fun mapStateToSummary(state: WalletState, action: Action) =
        Model.UnauthorizedState(
            analyticsTag = state.getAnalyticsName(),
            title = createValueItem(
                state.getHeadline(),
            ),
            status = LottieAnimation.fromStatus(state.getStatusKey()),
            subtitle = createLabelItem(state.getDescription()),
            button = StyledButton.ViewEntity(TextFactory.fromString(state.getButtonLabel())),
            primaryAction = action
        )

    /**
     * Builds the loaded wallet screen; showValues only switches the eye icon, and
     * showCeiReviewButton adds the review button.
     */
    fun mapWalletScreen(
        state: WalletState,
        wallet: WalletRepresentation,
        showValues: Boolean,
        showCeiReviewButton: Boolean
    ) = Model.WalletLoaded(
        analyticsTag = state.getAnalyticsName(),
        title = ScreenTitle.ScreenTitleEntity(
            TextFactory.fromResource(R.string.wallet_loaded_title)
        ),
        position = WalletPosition.ViewEntity(
            balance = AnimatedTickerTextSubtitle.SubtitleEntity(
                TextFactory.fromString(wallet.walletValue),
            ),
            brasator = TypographyText.StyledTextEntity(
                text = TextFactory.fromString("${wallet.result} (${wallet.variation})"),
                color = marketThemeMapper.textColor(wallet.isUp),
                style = TextStyles.ParagraphStyle.DescriptionTextStyle,
            ),
            icon = ImageSource.DrawableSource(
                resId = marketThemeMapper.iconRes(wallet.isUp),
            ),
            button = if (showCeiReviewButton)
                StyledButton.ViewEntity(text = TextFactory.fromResource(R.string.wallet_cei_review_button)) else null
        ),
        headerTotalCost = BaseEntityTextView.ViewEntity(
            text = TextFactory.fromResource(R.string.wallet_info_total_cost),
            color = R.attr.labelColor,
        ),
        headerTotalValue = BaseEntityTextView.ViewEntity(
            text = TextFactory.fromString(wallet.totalCost),
            color = R.attr.defaultTextColor,
            fontStyle = FontStyle.ActionColors,
        ),
        table = WalletTableViewEntity(
            headerQuantity = createResourceHeader(R.string.wallet_table_header_quantity),
            headerPrice = createResourceHeader(R.string.wallet_table_header_price),
            headerTotal = createResourceHeader(R.string.wallet_table_header_total),
            items = wallet.operations?.map {
                // Each operation becomes one table row, and its logo URL is built from its
                // positionLabel.
                WalletTableViewItemEntity(
                    ticker = BelmeVel.BelmeVelData(
                        url = imageURLMapper.buildLogoUrl(Ticker(it.positionLabel)),
                        entity = BelmeVelText.BelmeVelTextState(
                            text = TextFactory.fromString(it.positionLabel)
                        ),
                        false
                    ),
                    total = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.amount),
                        color = R.attr.defaultTextColor,
                        fontStyle = FontStyle.ActionColors,
                    ),
                    price = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.lastPrice),
                        color = R.attr.walletAveragePrice,
                        fontStyle = FontStyle.DefaultStyle,
                    ),
                    quantity = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.averagePrice),
                        color = R.attr.defaultTextColor,
                        fontStyle = FontStyle.ActionColors,
                    ),
                    brasator = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.percentChange),
                        color = marketThemeMapper.textColor(it.isPositive),
                        fontStyle = FontStyle.ActionColors,
                    ),
                    value = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.valuation),
                        color = R.attr.defaultTextColor,
                        fontStyle = FontStyle.ActionColors,
                    ),
                    label = it.positionLabel
                )
            } ?: listOf(),
        ),
        chart = with(wallet.operationsChart) {
            // Entries with value zero or below are left out of the chart, and values become Float.
            // A null chart or null list gives a null field, while an empty list stays empty.
            WalletChartViewEntity(
                portions = this?.portions?.filter { it.value > 0.0 }
                    ?.map { WalletChartViewEntity.WalletChartEntry(it.label, it.value.toFloat()) },
                types = this?.types?.filter { it.value > 0.0 }
                    ?.map { WalletChartViewEntity.WalletChartEntry(it.label, it.value.toFloat()) }
            )
        },
        typeHeader = BaseEntityTextView.ViewEntity(
            text = TextFactory.fromResource(R.string.wallet_loaded_bottom_sheet_title),
            color = R.attr.defaultTextColor,
        ),
        syncButton = SyncButton.SyncViewEntity(
            // The first three sync states show no indicator
            when (wallet.ceiState.ordinal) {
                // Maps sync state by ordinal, so reordering the enum changes this mapping; an
                // ordinal above 4 throws.
                0, 1, 2 -> SyncButton.SyncStatus.None
                3 -> SyncButton.SyncStatus.Syncing
                4 -> SyncButton.SyncStatus.Error
                else -> throw NoWhenBranchMatchedException()
            }
        ),
        showValuesIcon = if (showValues) R.drawable.ic_eye_open else R.drawable.ic_eye_closed
    )
}
