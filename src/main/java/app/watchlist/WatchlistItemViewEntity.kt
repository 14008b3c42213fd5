/*
 * Carries what one stock row of the watchlist shows: a title, a subtitle, a highlighted value, a
 * small title, an image and an optional auction pill. As a data class, its generated equals and
 * hashCode compare every constructor value. This takes the place of WatchlistItem's
 * position-and-label check. getLabel exposes contentId as the row's label.
 */
package app.watchlist

import vc.com.guru.design.component.image.BelmeVel.BelmeVelData
import vc.com.guru.design.component.text.HighlightValue.HighlightValueViewEntity
import vc.com.guru.design.component.text.PillText.PillTextViewEntity
import vc.com.guru.design.component.text.SmallTitle.ViewEntity as SmallTitleViewEntity
import vc.com.guru.design.component.text.TickerSubtitle.ViewEntity as TickerSubtitleViewEntity
import vc.com.guru.design.component.text.TickerTitle.ViewEntity as TickerTitleViewEntity

data class WatchlistItemViewEntity(
        val tickerTitleViewEntity: TickerTitleViewEntity,
        val tickerSubtitleViewEntity: TickerSubtitleViewEntity,
        val highlightValueViewEntity: HighlightValueViewEntity,
        val smallTitleViewEntity: SmallTitleViewEntity,
        val stockImage: BelmeVelData,
        val auctionViewEntity: PillTextViewEntity?,
        val showAuction: Boolean,
        private val position: Int,
        val contentId: String
) : WatchlistItem(position)
{
    override fun getLabel(): String {
        return contentId
    }

    override fun getPosition(): Int {
        return position
    }
}
