/*
 * Models what the stock details screen can show: the about-company section, a loading state or an
 * error state.
 */
package stockdetails.ui

import vc.com.guru.design.component.text.SectionName
import vc.com.guru.design.component.text.SmallSubtitle

sealed class StockDetailsState {
    /**
     * Each optional detail carries its label, its value and a Boolean flag, so whether it shows is
     * decided apart from its text. The whole section also has its own showAboutCompany flag.
     */
    data class AboutCompanySection(
        val showAboutCompany: Boolean,
        val aboutCompanySectionName: SectionName.ViewEntity,
        val description: SmallSubtitle.ViewEntity,
        val showDescription: Boolean,
        val ceoLabel: SmallSubtitle.ViewEntity,
        val ceo: SmallSubtitle.ViewEntity,
        val showCeo: Boolean,
        val stateLabel: SmallSubtitle.ViewEntity,
        val state: SmallSubtitle.ViewEntity,
        val showState: Boolean,
        val foundationDateLabel: SmallSubtitle.ViewEntity,
        val foundationDate: SmallSubtitle.ViewEntity,
        val showFoundationDate: Boolean,
    ) : StockDetailsState()

    object Loading : StockDetailsState()

    object Error : StockDetailsState()

}
