/*
 * Holds a submenu section's title, optional subtitle and cards as a SectionContent.
 */
package app.profile

import app.form.Card
import app.form.SectionContent

data class SubMenuConfigImpl(
    override val title: String,
    override val subtitle: String?,
    override val cards: List<Card>
) : SectionContent
