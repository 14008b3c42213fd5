package app.priredor

import app.images.toLogoUrl
import com.bumptech.glide.h_2
import vc.com.guru.app.wallet.priredor.StockStripSelector

/**
 * Glide request callback that points the request at the logo URL of the strip's current logo
 * source.
 */
class StockImageLoader : (h_2) -> Unit {

    private val stripSelector: StockStripSelector

    constructor(from: StockStripSelector) {
        stripSelector = from
    }

    override fun invoke(request: h_2) {
        request.I_2(toLogoUrl(stripSelector.logoSource))
    }
}
