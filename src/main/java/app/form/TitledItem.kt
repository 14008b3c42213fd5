package app.form

/**
 * Both actions are nullable, so an item may show neither button, one button or both.
 */
interface TitledItem {
    val subtitle: String
    val primaryAction: ButtonAction?
    val description: String
    val secondaryAction: ButtonAction?
    val title: String
}
