/*
 * Holds the ticker prefix that picks which company description file is requested.
 */
package aboutcompany

data class AboutCompanyRequest(val tickerPrefix: String)
