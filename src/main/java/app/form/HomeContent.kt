/*
 * Describes home content as three nullable, mutable lists of banners, cards and communities.
 */
package app.form

interface HomeContent {
    var banners: List<Banner>?
    var cards: List<Card>?
    var communities: List<CommunityInfo>?
}
