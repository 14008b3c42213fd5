package app.form

/**
 * A link button: value is the link it opens and text its label.
 */
class ClickableLinkField(
    override val id: String,
    override val value: String,
    val text: String,
    override val layoutParams: LayoutParams?,
    val trackingName: String,
    val style: ButtonStyle
) : ValueComponent {
    /**
     * Set by Form; called with the link and the tracking name when the button is tapped.
     */
    var onClick: ((url: String, trackingName: String) -> Unit)? = null
}
