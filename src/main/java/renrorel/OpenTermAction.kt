/*
 * Handles RenroRel events for a fragment by opening the event's term URL with the fragment's
 * context. requireContext throws if the fragment is not attached when the event arrives.
 */
package renrorel

import app.viewmodel.ViewModelScopes
import vc.com.guru.app.profile.submenu.terms.RenroRelFragment

class OpenTermAction(
    val fragment: RenroRelFragment
) : (RenroRelEvent) -> Unit {
    override fun invoke(event: RenroRelEvent) {
        when (event) {
            is RenroRelEvent.OpenTerm -> {
                ViewModelScopes.openUrl(
                    fragment.requireContext(),
                    event.termUrl
                )
            }
        }
    }
}
