/*
 * Sealed state type for the stock details screen. Its LoadInitialInfo variant bundles ready-made
 * view entities for the titles, the price block, four section headings, the favorite flag and
 * optional statistics.
 */
package stockdetails.ui

import app.info.InfoItemViewEntity
import app.ticker.BaseEntityTextView.ViewEntity as BaseValueEntity
import vc.com.guru.design.component.text.CompanyTitle.ViewEntity as CompanyTitleEntity
import vc.com.guru.design.component.text.SectionName.ViewEntity as SectionNameEntity
import vc.com.guru.design.component.text.SmallSubtitle.ViewEntity as SmallSubtitleEntity
import vc.com.guru.design.component.text.TickerTitle.ViewEntity as TickerTitleEntity

sealed class StockLoadState {

    /**
     * As a data class, its equality covers every field, including both nested entities and the
     * nullable stats.
     */
    data class LoadInitialInfo(
        val companyTitleEntity: CompanyTitleEntity,
        val tickerTitleEntity: TickerTitleEntity,
        val stockLoaded: StockLoaded,
        val statisticsSectionTitleEntity: SectionNameEntity,
        val newsSectionTitleEntity: SectionNameEntity,
        val cydeLorSectionTitleEntity: SectionNameEntity,
        val indicatorsSectionTitleEntity: SectionNameEntity,
        val isFavorite: Boolean,
        val stats: StockStatisticsLoaded?
    ) : StockLoadState() {

        /**
         * Currency, value and variation entities for the price block, plus an Int for the
         * variation's left drawable.
         */
        data class StockLoaded(
            val tickerTitleEntity: TickerTitleEntity,
            val stockCurrencyViewEntity: SmallSubtitleEntity,
            val stockValueViewEntity: BaseValueEntity,
            val stockVariationViewEntity: TickerTitleEntity,
            val stockVariationLeftDrawable: Int
        )

        /**
         * Holds the same price fields as StockLoaded, but with a right-drawable Int and a list of
         * info rows. LoadInitialInfo may hold null here.
         */
        data class StockStatisticsLoaded(
            val ticker: TickerTitleEntity,
            val stockCurrencyViewEntity: SmallSubtitleEntity,
            val stockValueViewEntity: BaseValueEntity,
            val stockVariationViewEntity: TickerTitleEntity,
            val stockVariationRightDrawable: Int,
            val infoViewEntities: List<InfoItemViewEntity>,
        )
    }
}
