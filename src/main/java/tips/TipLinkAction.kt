/*
 * Forwards each event unchanged to the fragment's eventHandler, keeping a reference to that
 * fragment.
 */
package tips

import app.tips.TipsViewEvent
import vc.com.guru.app.tips.TipsFragment

/**
 * A tap on a link in the tip description goes to the screen's event handler.
 */
class TipLinkAction(private val fragment: TipsFragment) : (TipsViewEvent) -> Unit {
    override fun invoke(event: TipsViewEvent) = fragment.eventHandler(event)
}
