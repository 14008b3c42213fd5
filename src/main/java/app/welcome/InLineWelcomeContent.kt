/*
 * Carries the title, description and icon text for each of three welcome items, in fixed order.
 */
package app.welcome

data class InLineWelcomeContent(
    val firstTitle: String,
    val firstDescription: String,
    val firstIcon: String,
    val secondTitle: String,
    val secondDescription: String,
    val secondIcon: String,
    val thirdTitle: String,
    val thirdDescription: String,
    val thirdIcon: String
)
