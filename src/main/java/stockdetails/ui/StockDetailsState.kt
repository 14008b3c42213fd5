package stockdetails.ui

import vc.com.guru.design.component.text.SectionName
import vc.com.guru.design.component.text.SmallSubtitle

/**
 * Screen state is one of three: loaded content, loading, or error.
 */
sealed class StockDetailsState {
    /**
     * Each section row pairs title and value entities with a show flag that decides whether the
     * row is visible.
     */
    data class Loaded(
        val showAboutCompanySection: Boolean,
        val sectionTitleViewEntity: SectionName.ViewEntity,
        val descriptionViewEntity: SmallSubtitle.ViewEntity,
        val showDescription: Boolean,
        val ceoTitleViewEntity: SmallSubtitle.ViewEntity,
        val ceoValueViewEntity: SmallSubtitle.ViewEntity,
        val showCeo: Boolean,
        val stateTitleViewEntity: SmallSubtitle.ViewEntity,
        val stateValueViewEntity: SmallSubtitle.ViewEntity,
        val showState: Boolean,
        val foundationDateTitleViewEntity: SmallSubtitle.ViewEntity,
        val foundationDateValueViewEntity: SmallSubtitle.ViewEntity,
        val showFoundationDate: Boolean,
    ) : StockDetailsState()

    object Loading : StockDetailsState()

    object Error : StockDetailsState()

}
