/*
 * A retry action for the fragment. In the view model's scope, it repeats the load that
 * loadResearches performs: Loading first, then Loaded or Error. It uses the view model's
 * screenName and researchPath as they are at the moment of the call.
 */
package app.research

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel.ViewModelScopes
import app.viewmodel.update
import research.FetchResearchLambda
import vc.com.guru.app.researches.ResearchArticlesFragment
import vc.com.guru.services.base.repository.APIErrorException

class RetryLoadLambda(private val fragment: ResearchArticlesFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            // Each invoke launches a separate coroutine, so two quick retries run two fetches, and
            // whichever finishes last sets the final state.
            ViewModelScopes.scopeOf(this).launch {
                state.update(ResearchState.Loading(screenName))
                try {
                    withContext(
                        getResearch.dispatcher.io(),
                        FetchResearchLambda(getResearch, researchPath)
                    ).also { research ->
                        state.update(stateMapper.map(research))
                    }
                } catch (e: APIErrorException) {
                    state.update(ResearchState.Error(screenName))
                }
            }
        }
    }
}
