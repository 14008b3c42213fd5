package app.home

import android.graphics.Path
import model.BannerShape
import model.Community

class HomeSections {
    var banners: MutableList<PathPair<BannerShape, Path>>
    var cards: MutableList<PathPair<Int, Int>>
    var communities: MutableList<Community>

    constructor(
        banners: MutableList<PathPair<BannerShape, Path>>,
        cards: MutableList<PathPair<Int, Int>>,
        communities: MutableList<Community>
    ) {
        this.banners = banners
        this.cards = cards
        this.communities = communities
    }

    /**
     * Builds one banner pair and one card pair per community, so all three lists end with equal
     * length and matching indexes; an empty list gives three empty lists.
     */
    constructor(communities: MutableList<Community>) {
        this.communities = communities
        banners = ArrayList(communities.size)
        cards = ArrayList(communities.size)
        for (i in 0 until communities.size) {
            banners.add(communities[i].bannerSource.createPair())
            cards.add(communities[i].cardSource.createPair())
        }
    }
}
