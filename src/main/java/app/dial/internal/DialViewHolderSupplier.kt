/*
 * Returns the view's createShadowBitmap result for the AlertScheme colors, typed as Any.
 */
package app.dial.internal

import vc.com.guru.design.dial.DialView
import vc.com.guru.design.dial.DialView.Companion.createShadowBitmap

class DialViewHolderSupplier(
    private val view: DialView
) : () -> Any {
    override fun invoke(): Any {
        return view.createShadowBitmap(DialView.ColorScheme.AlertScheme.colors)
    }
}
