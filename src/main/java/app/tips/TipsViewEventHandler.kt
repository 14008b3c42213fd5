/*
 * Turns screen events into view model events. ShowMoreInfoEvent becomes a
 * TipsEvent.ShowMoreInfoBottomSheet posted to vm.events, with a tip-jar image, a title and
 * description from string resources, and a fixed button text.
 */
package app.tips

import app.floatbutton.StyledButton
import app.flow.postEvent
import app.util3.TextFactory
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.design.alert.BottomSheetAlert
import vc.com.guruapp.R

class TipsViewEventHandler(private val fragment: TipsFragment) : (TipsViewEvent) -> Unit {
    override fun invoke(viewEvent: TipsViewEvent) {
        val vm = fragment.viewModel

        when (viewEvent) {
            TipsViewEvent.ShowMoreInfoEvent -> {
                // TipsActionHandler answers this event kind by logging tap_about_btn and showing a
                // BottomSheetAlert built from this entity.
                vm.events.postEvent(
                    TipsEvent.ShowMoreInfoBottomSheet(
                        bottomSheet = BottomSheetAlert.ViewEntity(
                            image = R.drawable.ic_tip_jar,
                            title = TextFactory.fromResource(R.string.tips_more_info_title),
                            description = TextFactory.fromResource(R.string.tips_more_info_description),
                            cta = StyledButton.ViewEntity(
                                TextFactory.fromString("Ok, entendi")
                            ),
                            contentId = ""
                        )
                    )
                )
            }
        }
    }
}
