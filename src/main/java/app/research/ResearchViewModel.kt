package app.research

import app.navigation.BaseViewModel
import research.ResearchDependencies

/**
 * screenName and researchPath start empty and must be set before RetryLoadLambda runs, as it reads
 * both.
 */
class ResearchViewModel(val getResearch: ResearchDependencies, val stateMapper: ResearchStateMapper) : BaseViewModel<ResearchState, ResearchAction>() {
    var screenName: String = ""
    var researchPath: String = ""
}
