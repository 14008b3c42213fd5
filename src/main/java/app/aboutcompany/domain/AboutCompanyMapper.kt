/*
 * Turns the raw company response into AboutCompany, replacing each null field through orEmpty()
 * and wrapping the ticker text in a Ticker.
 */
package app.aboutcompany.domain

import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.services.company.AboutCompanyRaw

/**
 * A missing field becomes an empty text, which the details screen hides; no raw gives null.
 */
class AboutCompanyMapper {
    fun map(raw: AboutCompanyRaw?): AboutCompany? = raw?.let {
        AboutCompany(Ticker(it.ticker.orEmpty()), it.ceo.orEmpty(), it.state.orEmpty(), it.foundationDate.orEmpty(), it.description.orEmpty())
    }
}
