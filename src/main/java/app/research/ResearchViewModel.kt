/*
 * Loads one research house's articles into the screen state. Callers set screenName and
 * researchPath before calling loadResearches.
 */
package app.research

import app.navigation.BaseViewModel
import app.viewmodel.update
import kotlinx.coroutines.withContext
import research.FetchResearchLambda
import vc.com.guru.services.base.repository.APIErrorException
import research.ResearchDependencies

class ResearchViewModel(val getResearch: ResearchDependencies, val stateMapper: ResearchStateMapper) : BaseViewModel<ResearchState, ResearchAction>() {
    /**
     * Stays empty unless a caller sets it, and Loading and Error carry whatever value it has at
     * that moment.
     */
    var screenName: String = ""
    var researchPath: String = ""

    /** Loads the articles of [researchPath] into [state]: loading first, then the articles or an error. */
    suspend fun loadResearches() {
        state.update(ResearchState.Loading(screenName))
        try {
            // FetchResearchLambda runs as the block on the io dispatcher, and the mapping and
            // state update happen back on the caller's context.
            state.update(stateMapper.map(withContext(getResearch.dispatcher.io(), FetchResearchLambda(getResearch, researchPath))))
        } catch (e: APIErrorException) {
            state.update(ResearchState.Error(screenName))
        }
    }
}
