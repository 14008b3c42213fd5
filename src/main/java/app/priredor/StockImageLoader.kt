package app.priredor

import android.graphics.drawable.Drawable
import app.flow.sizeOptions
import com.bumptech.glide.RequestBuilder
import vc.com.guru.app.wallet.priredor.StockStripSelector

/**
 * Glide request callback that sizes the logo request to the strip's item size.
 */
class StockImageLoader : (RequestBuilder<Drawable>) -> Unit {

    private val stripSelector: StockStripSelector

    constructor(from: StockStripSelector) {
        stripSelector = from
    }

    override fun invoke(request: RequestBuilder<Drawable>) {
        request.apply(sizeOptions(stripSelector.itemSize))
    }
}
