/*
 * Card item with title, optional subtitle and icon, tracking event and optional link.
 */
package app.form

data class ShowInfoCard(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val icon: String?,
    override val action: TrackingEvent?,
    val link:String?
):CardItem2
