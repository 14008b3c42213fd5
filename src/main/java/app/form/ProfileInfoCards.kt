package app.form

/**
 * The rows of the profile data sections: a field's label and value, and the link that edits it. A row
 * without a link shows the value only. The callers reach it by the name `l`.
 */
object ProfileInfoCards {
    /**
     * The card for one field of [component]. [maxLines] marks the one-line yes/no answers; the row
     * sizes itself, so the card does not carry it.
     */
    fun l(component: BaseComponent?, title: String, value: String?, event: String? = null, maxLines: Int? = null): Card = Card(
        id = title,
        title = title,
        subtitle = value,
        link = event,
        enabled = true,
        permission = AuthState.values().toList(),
        cardType = ActionType.HIGHLIGHT_DESCRIPTION,
    )

    /** The card for one field of [component]; [enabled] tells whether the field is editable, at [stepUrl]. */
    fun l(component: BaseComponent?, title: String, value: String?, enabled: Boolean, stepUrl: String?): Card =
        l(component, title, value, stepUrl).also { it.editable = enabled }
}
