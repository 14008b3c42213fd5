/*
 * Loads the research list for the explore screen, publishes it as ResearchesState, and keeps a
 * path-to-name lookup of the same list. The load runs in the slice's coroutine scope: Loading
 * first, then the mapped result, or Idle on an API error.
 */
package app.explore

import androidx.lifecycle.MutableLiveData
import app.navigation.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import research.GetResearchesUseCase
import vc.com.guru.services.base.repository.APIErrorException

class ExploreViewModel(private val stateMapper: ResearchesMapper,
                                private val getResearches: GetResearchesUseCase) : ScopedSlice()
{
    val state = MutableLiveData<ResearchesState>()
    val events = MutableLiveData<Event<OpenTarget>>()

    var researchNames :Map<String,String> = mapOf()

    override fun load(){
        getScope().launch {
            state.value = ResearchesState.Loading
            try {
                getResearches.getResearches().run {
                    // With duplicate paths, toMap keeps the last name; for example, entries at
                    // path a named X then Y leave a mapped to Y.
                    researchNames = map {
                        Pair(it.path,it.name)
                    }.toMap()
                    state.value = stateMapper.mapResearches(this)
                }
            }
            catch (exception : APIErrorException){
                // A cancelled request returns without emitting, so the state stays Loading rather
                // than becoming Idle.
                if (exception.exception is CancellationException) return@launch
                state.value = ResearchesState.Idle
            }

        }
    }

}
