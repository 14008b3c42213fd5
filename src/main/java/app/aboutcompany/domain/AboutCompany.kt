/*
 * Holds a company profile: its ticker, CEO, state, foundation date and description.
 */
package app.aboutcompany.domain

import vc.com.guru.app.usecase.stock.Ticker

data class AboutCompany(
    val ticker: Ticker,
    val ceo: String,
    val state: String,
    val foundationDate: String,
    val description: String
)
