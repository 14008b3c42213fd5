package app.form

/**
 * The secondary action is always shown; the primary one is optional.
 */
interface TitledItem {
    val subtitle: String
    val primaryAction: ButtonAction?
    val description: String?
    val secondaryAction: ButtonAction
    val title: String
}
