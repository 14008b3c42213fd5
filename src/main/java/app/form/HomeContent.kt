package app.form

/**
 * Lists describing the home screen; an empty list means that section has nothing to show.
 */
interface HomeContent {
    val banners: List<Banner>
    val cards: List<Card>
    val communities: List<CommunityInfo>
}
