/*
 * Builds view entities for the explore screen from raw data: categories, the news section, section
 * headings and top-mover cards. The injected builders and formatters produce the texts, logo URLs
 * and numbers. The view model calls mapSectionName directly while building its static state.
 */
package app.explore

import app.context.PlaceholderProvider
import app.context.ResourceProvider
import app.format.PercentFormatter
import app.logos.LogoUrlBuilder
import app.news.NewsItemMapper
import app.stock2.StockData
import app.ixlaro.StockCardViewEntity
import app.ixlaro.IxlaRoBodyViewEntity
import app.util3.TextFactory
import font.FontStyle
import currency.NumberFormatter
import app.ixlaro.StockCardItemViewEntityMapper
import java.math.BigDecimal
import uk.NewsElement
import vc.com.guru.design.component.categories.CategoriesGroup
import vc.com.guru.design.component.text.SectionName
import vc.com.guru.design.component.text.TickerSubtitle
import vc.com.guru.services.categories.CategoriesRaw
import vc.com.guruapp.R

class ExploreViewStateMapper(
    private val newsItemViewEntityMapper: NewsItemMapper,
    stockCardItemViewEntityMapper: StockCardItemViewEntityMapper,
    val resourceProvider: ResourceProvider,
    private val stockImageURLMapper: LogoUrlBuilder,
    private val percentFormat: PercentFormatter,
    private val numberFormat: NumberFormatter,
    private val placeholderProvider: PlaceholderProvider
) {
    /**
     * A null categoriesRaw or a null category list both give Loaded with an empty list.
     */
    fun mapCategories(categoriesRaw: CategoriesRaw?) = CategoriesState.Loaded(
        categoriesRaw?.listCategories?.map {
            CategoriesGroup.CategoriesViewEntity(
                TextFactory.fromString(it.name),
                it.path
            )
        } ?: emptyList()
    )

    fun mapNewsSection(
        newsElementsList: List<NewsElement>,
        numberOfNewsToShow: Int
    ) = NewsState.Loaded(
        newsElementsList.take(numberOfNewsToShow).map(newsItemViewEntityMapper::map),
        TickerSubtitle.ViewEntity(
            TextFactory.fromResource(R.string.news_open_all_button),
            R.attr.defaultActionColor,
            FontStyle.DefaultStyle
        ),
        newsElementsList.isNotEmpty(),
        newsElementsList.size > numberOfNewsToShow
    )

    fun mapSectionName(textRes: Int) = SectionName.ViewEntity(
        TextFactory.fromResource(textRes),
        FontStyle.FontVariant
    )

    // Doubles are shown as percentages, every other number with the plain number format
    private fun formatNumber(number: Number?): String = when {
        // BigDecimal is checked before Double, and null is caught only after both type checks. For
        // example, Double 2.5 goes to formatPercent but BigDecimal 2.5 goes to formatNumber. A
        // Float also takes the plain number format.
        number is BigDecimal -> numberFormat.formatNumber(number.toDouble())
        number is Double -> percentFormat.formatPercent(number.toDouble())
        number == null -> "--"
        else -> numberFormat.formatNumber(number.toDouble())
    }

    fun mapIxlaRoList(stocks: List<StockData>, updateTime: String) = IxlaRoBodyViewEntity(
        updateTime,
        stocks.map {
            // Price and variationPercent both go through formatNumber, so their display depends on
            // their runtime number type.
            StockCardViewEntity(
                stockImageURLMapper.buildLogoUrl(it.ticker.value),
                it.ticker.value,
                it.company.value,
                "R$",
                formatNumber(it.price),
                formatNumber(it.variationPercent),
                it.variation.let { variation -> variation == null || variation > 0.0 }
            )
        }
    )
}
