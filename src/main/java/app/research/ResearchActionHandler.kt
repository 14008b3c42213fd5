/*
 * Carries out research actions for a fragment: OpenUrl opens the url using the context of the
 * fragment's view.
 */
package app.research

import app.viewmodel.ViewModelScopes
import vc.com.guru.app.researches.ResearchArticlesFragment

class ResearchActionHandler(private val fragment: ResearchArticlesFragment) : (ResearchAction) -> Unit {
    override fun invoke(action: ResearchAction) {
        when (action) {
            is ResearchAction.OpenUrl -> {
                // When the fragment has no view at that moment, the url is dropped and nothing
                // opens.
                fragment.view?.let {
                    ViewModelScopes.openUrl(it.context, action.value)
                }
            }
        }
    }

}
