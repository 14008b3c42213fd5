/*
 * Builds the view entities for the wallet screens from domain wallet data. States without a loaded
 * wallet share one unauthorized layout. A loaded wallet gets balance, result, cost totals, a
 * per-position table, a chart and a sync indicator. Small helpers create label, value and
 * resource-header text entities that the builders reuse. Colours and icons that depend on market
 * direction come from the ColorProvider, and position logos come from the LogoUrlBuilder passed
 * in.
 */
package app.wallet.tasks

import app.util3.TextFactory
import app.floatbutton.StyledButton
import font.FontStyle
import app.imagesource.ImageSource
import app.loading.LottieAnimation
import app.logos.LogoUrlBuilder
import app.color.ColorProvider
import app.form.WalletRepresentation
import app.form.WalletState
import app.style.TextStyles
import app.ticker.BaseEntityTextView
import app.wallet.tasks.ScreenState.Action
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

class WalletUiMapper(
    private val marketThemeMapper: ColorProvider,
    private val imageURLMapper: LogoUrlBuilder
) {
    /**
     * Label texts use the labelColor theme attribute, so they follow the current theme.
     */
    fun createLabelItem(text: String) = BaseEntityTextView.ViewEntity(
        TextFactory.fromString(text),
        R.attr.labelColor
    )

    /**
     * Value texts set only the body font style and leave the colour to the entity's default.
     */
    fun createValueItem(text: String) = BaseEntityTextView.ViewEntity(
        TextFactory.fromString(text),
        font = FontStyle.BodyStyle
    )

    /**
     * Headers are built from a string resource rather than a plain string.
     */
    fun createResourceHeader(resId: Int) = BaseEntityTextView.ViewEntity(
        TextFactory.fromResource(resId),
    )

    /**
     * Builds the unauthorized screen state from a WalletState. The headline becomes the title,
     * statusKey the Lottie animation path, the description the label and buttonLabel the CTA, with
     * the given action attached.
     */
    fun mapStateToHeader(state: WalletState, action: Action) =
        ScreenState.UnauthorizedState(
            screenName = state.analyticsName,
            screenTitle = createValueItem(
                state.headline,
            ),
            animation = LottieAnimation.fromPath(state.statusKey),
            description = createLabelItem(state.description),
            cta = StyledButton.ViewEntity(TextFactory.fromString(state.buttonLabel)),
            action = action

        )

    /**
     * Produces the same UnauthorizedState as mapStateToHeader for the same inputs; the two
     * functions differ only in name.
     */
    fun mapStateToSummary(state: WalletState, action: Action) =
        ScreenState.UnauthorizedState(
            screenName = state.analyticsName,
            screenTitle = createValueItem(
                state.headline,
            ),
            animation = LottieAnimation.fromPath(state.statusKey),
            description = createLabelItem(state.description),
            cta = StyledButton.ViewEntity(TextFactory.fromString(state.buttonLabel)),
            action = action
        )

    /**
     * Builds the loaded wallet screen from the view state and the wallet data. The result line
     * joins result and variation, so "120.00" and "3.5%" become "120.00 (3.5%)", and both its
     * colour and its icon come from isUp. When showCeiReviewButton is false the review button
     * entity is null, and showValues picks the open or closed eye icon.
     */
    fun mapWalletScreen(
        state: WalletState,
        wallet: WalletRepresentation,
        showValues: Boolean,
        showCeiReviewButton: Boolean
    ) = ScreenState.WalletLoaded(
        screenName = state.analyticsName,
        screenTitle = ScreenTitle.ScreenTitleEntity(
            TextFactory.fromResource(R.string.wallet_loaded_title)
        ),
        walletPosition = WalletPosition.ViewEntity(
            balance = AnimatedTickerTextSubtitle.SubtitleEntity(
                TextFactory.fromString(wallet.walletValue),
            ),
            result = TypographyText.StyledTextEntity(
                text = TextFactory.fromString("${wallet.result} (${wallet.variation})"),
                color = marketThemeMapper.textColor(wallet.isUp),
                style = TextStyles.ParagraphStyle.DescriptionTextStyle,
            ),
            brasatorIcon = ImageSource.DrawableSource(
                drawable = marketThemeMapper.iconRes(wallet.isUp),
            ),
            showWarningReviewButton = if (showCeiReviewButton)
                StyledButton.ViewEntity(text = TextFactory.fromResource(R.string.wallet_cei_review_button)) else null
        ),
        totalCostLabel = BaseEntityTextView.ViewEntity(
            text = TextFactory.fromResource(R.string.wallet_info_total_cost),
            textColor = R.attr.labelColor,
        ),
        totalCostValue = BaseEntityTextView.ViewEntity(
            text = TextFactory.fromString(wallet.totalCost),
            textColor = R.attr.defaultTextColor,
            font = FontStyle.ActionColors,
        ),
        walletTable = WalletTableViewEntity(
            quantityHeader = createResourceHeader(R.string.wallet_table_header_quantity),
            priceHeader = createResourceHeader(R.string.wallet_table_header_price),
            totalHeader = createResourceHeader(R.string.wallet_table_header_total),
            items = wallet.operations?.map {
                // Each operation becomes one table row. Its positionLabel is the logo lookup, the
                // displayed name and the row's contentId. Only the percentage variation is
                // coloured by direction through isPositive, while the other cells use fixed theme
                // attributes. A null operations list yields an empty table.
                WalletTableViewItemEntity(
                    belmeVel = BelmeVel.BelmeVelData(
                        imageUrl = imageURLMapper.buildLogoUrl(it.positionLabel),
                        text = BelmeVelText.BelmeVelTextState(
                            text = TextFactory.fromString(it.positionLabel)
                        ),
                        false
                    ),
                    quantity = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.amount),
                        textColor = R.attr.defaultTextColor,
                        font = FontStyle.ActionColors,
                    ),
                    currentPrice = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.lastPrice),
                        textColor = R.attr.walletAveragePrice,
                        font = FontStyle.DefaultStyle,
                    ),
                    meanPrice = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.averagePrice),
                        textColor = R.attr.defaultTextColor,
                        font = FontStyle.ActionColors,
                    ),
                    percentVariation = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.percentChange),
                        textColor = marketThemeMapper.textColor(it.isPositive),
                        font = FontStyle.ActionColors,
                    ),
                    total = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.valuation),
                        textColor = R.attr.defaultTextColor,
                        font = FontStyle.ActionColors,
                    ),
                    contentId = it.positionLabel
                )
            } ?: listOf(),
        ),
        walletChartViewEntity = with(wallet.operationsChartRepresentation) {
            // Chart entries and others keep only values above zero, so zero and negative amounts
            // are dropped, and values are narrowed from Double to Float. A null chart
            // representation makes both lists null rather than empty, unlike the table.
            WalletChartViewEntity(
                entries = this?.entries?.filter { it.value > 0.0 }
                    ?.map { WalletChartViewEntity.Entry(it.label, it.value.toFloat()) },
                others = this?.currentPositions?.filter { it.value > 0.0 }
                    ?.map { WalletChartViewEntity.Entry(it.label, it.value.toFloat()) }
            )
        },
        bottomSheetTitle = BaseEntityTextView.ViewEntity(
            text = TextFactory.fromResource(R.string.wallet_loaded_bottom_sheet_title),
            textColor = R.attr.defaultTextColor,
        ),
        syncButton = SyncButton.ViewEntity(
            // The first three sync states show no indicator
            when (wallet.ceiState.ordinal) {
                // The mapping depends on the declaration order of ceiState's enum, so reordering
                // its constants changes the indicator. Ordinal 3 means syncing and 4 means error,
                // and any constant past 4 throws NoWhenBranchMatchedException.
                0, 1, 2 -> SyncButton.SyncStatus.None
                3 -> SyncButton.SyncStatus.Syncing
                4 -> SyncButton.SyncStatus.Error
                else -> throw NoWhenBranchMatchedException()
            }
        ),
        showValuesImage = if (showValues) R.drawable.ic_eye_open else R.drawable.ic_eye_closed
    )
}
