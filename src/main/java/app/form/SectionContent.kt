package app.form

/**
 * A titled group of cards. The subtitle may be absent.
 */
interface SectionContent {
    val title: String
    val subtitle: String?
    val cards: List<Card>
}
