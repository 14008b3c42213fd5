/*
 * Drives the tips screen. When it is built, it picks the tip kind from a feature flag, reads
 * remote text and asks Qonversion for products. The onComplete callback, wrapped by
 * ProductPriceMapper and ProductsListCallback, stores the product map, filters it and publishes an
 * InitialState or null. The state mappers read selectedIndex and isLastTip.
 */
package app.tips

import app.floatbutton.StyledButton
import app.imagesource.ImageSource
import app.navigation.BaseViewModel
import app.paywall.ProductsListCallback
import app.purchase.FeatureGate
import app.purchase.ProductInApp
import app.purchase.ProductPriceMapper
import app.purchase.QonversionProductsSource
import app.purchase.TipsUberProductFilter
import app.remoteconfig.Feature
import app.remoteconfig.JsonConfigReader
import app.style.TextStyles
import app.util3.toTextSource
import com.qonversion.android.sdk.Qonversion
import vc.com.guru.app.tips.TipContent
import vc.com.guru.app.usecase.tips.TipKind
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.tips.TipsHeader
import vc.com.guruapp.R

class TipsViewModel(
    val mapper: TipsViewStateMapper,
    val getTipProducts: TipsUberProductFilter,
    val getRemoteText: JsonConfigReader,
    getTypeTip: FeatureGate,
    getInAppProducts: QonversionProductsSource
) : BaseViewModel<TipsViewState, TipsEvent>() {

    /**
     * Set only inside onComplete, so reading it before products arrive, including through
     * isLastTip, throws UninitializedPropertyAccessException.
     */
    lateinit var items: Map<Int, ProductInApp>
    var selectedTip: ProductInApp? = null
    var selectedIndex: Int = 0
    private var typeTip: TipKind

    init {
        typeTip = if (getTypeTip.isEnabled(Feature.TipsUberEnabled)) {
            TipKind.UBER
        } else {
            TipKind.COUNTER
        }

        // May be null; later uses go through ?. and orEmpty, so title, description and CTA become
        // empty text.
        val tipContent: TipContent? = getRemoteText.readJson("tipsContent", TipContent::class.java)

        // Builds the initial state once the in-app products have been loaded
        val onComplete: (HashMap<Int, ProductInApp>) -> Unit = { list ->
            items = list
            val products = getTipProducts.filterTipsUberProducts(list.values.toList())
            val inialState = if (products == null) null
            else {
                // Reached only when the filter returned a non-null list; a null list publishes a
                // null state instead.
                val companyImage = ImageSource.AttrSource(R.attr.ic_tip_withdraw)
                val tipsHeader = TipsHeader.ViewEntity(
                    companyImage,
                    TypographyText.StyledTextEntity(
                        tipContent?.title.orEmpty().toTextSource(),
                        R.attr.tickerTitleTextColor,
                        TextStyles.HeadingStyle.TitleTextStyle
                    )
                )

                var descriptionText = tipContent?.description
                val readMoreText = mapper.getString(R.string.know_more)
                // When description is null, contains yields null, the comparison is false and
                // nothing is appended; "Help us" becomes "Help us" plus a space and the know-more
                // text.
                if (descriptionText?.contains(readMoreText) == false) {
                    descriptionText = "$descriptionText $readMoreText"
                }

                val description = TypographyText.StyledTextEntity(
                    descriptionText.orEmpty().toTextSource(),
                    R.attr.tickerTitleTextColor,
                    TextStyles.ParagraphStyle.DescriptionTextStyle
                )
                // Nothing is selected at first, so the component is built with an empty selection
                // set.
                val tipComponent = mapper.buildTipsContent(typeTip, products, emptySet())
                val textLink = mapper.getString(R.string.know_more) to TipsViewEvent.ShowMoreInfoEvent
                val button = StyledButton.ViewEntity(tipContent?.ctaPrimaryText.orEmpty().toTextSource())
                // The finish button starts in the Disabled state.
                val tipFinish = PrimaryLoadingPillButton.ViewEntity(button, PrimaryLoadingPillButton.State.Disabled)

                TipsViewState.InitialState(
                    tipsHeader,
                    tipComponent,
                    description,
                    textLink,
                    tipFinish
                )
            }
            state.value = inialState
        }

        val priceMapper = ProductPriceMapper(onComplete, getInAppProducts)

        // Requests products from Qonversion; the initial state is published from onComplete, not
        // at the end of init.
        Qonversion.products(ProductsListCallback(priceMapper, getInAppProducts.qonversion))
    }

    /**
     * True when selectedIndex is the highest position in items; with 3 products only index 2
     * matches, and with an empty map the target is -1.
     */
    val isLastTip: Boolean
        get() = selectedIndex == (items.keys.size - 1)
}
