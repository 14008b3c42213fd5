/*
 * Plain data holder for a menu section's title, optional subtitle and cards.
 */
package app.form

data class InternalMenuBuilder(
    override var title: String,
    override var subtitle: String? = null,
    override var cards: List<Card>
) : SectionContent
