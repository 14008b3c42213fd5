/*
 * Holds three mutable lists, banners, cards and community links, all set together by the single
 * constructor and replaceable afterwards through their setters.
 */
package app.home

import app.form.CardInfo
import app.form.CardItem2
import app.form.CommunityLink

class HomeSections {
    var banners: List<CardInfo>
    var cards: List<CardItem2>
    var communities: List<CommunityLink>

    constructor(
        banners: List<CardInfo>,
        cards: List<CardItem2>,
        communities: List<CommunityLink>
    ) {
        this.banners = banners
        this.cards = cards
        this.communities = communities
    }
}
