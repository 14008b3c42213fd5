/*
 * Loads a company profile for a ticker. The ticker is mapped to a prefix and sent to the
 * repository, and the raw result, which may be null, is mapped into an AboutCompany.
 */
package app.aboutcompany.domain

import aboutcompany.AboutCompanyRepository
import aboutcompany.AboutCompanyRequest
import app.context.TickerPrefixMapper
import vc.com.guru.services.company.AboutCompanyRaw

class AboutCompanyFetcher(
    private val aboutCompanyRepository: AboutCompanyRepository,
    private val tickerPrefixMapper: TickerPrefixMapper,
    private val aboutCompanyMapper: AboutCompanyMapper
) {

    suspend fun fetchAboutCompany(ticker: String): AboutCompany {
        val raw: AboutCompanyRaw? = aboutCompanyRepository.fetchAboutCompanyData(
            request = AboutCompanyRequest(
                tickerPrefix = tickerPrefixMapper.map(ticker)
            )
        )
        // A null raw result or a failed mapping makes requireNotNull throw
        // IllegalArgumentException, so callers get either a profile or an exception.
        return requireNotNull(aboutCompanyMapper.map(raw = raw)) { "Failed to map AboutCompanyRaw" }
    }
}
