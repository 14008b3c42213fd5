/*
 * Loads news stories for the explore screen and publishes progress through the state LiveData:
 * first Loading, then Loaded with the mapped stories, or Failed. Each load call launches a new
 * coroutine in the slice's scope. That coroutine fetches through the injected dependency and then
 * maps the result with StoriesMapper.
 */
package app.explore

import androidx.lifecycle.MutableLiveData
import app.navigation.Event
import kotlinx.coroutines.launch
import uk.GuruNewsFetchDependencies
import java.util.concurrent.CancellationException
import vc.com.guru.services.base.repository.APIErrorException

class ExploreViewModel2(
    private val getNewsStories: GuruNewsFetchDependencies,
    private val stateMapper: StoriesMapper,
) : ScopedSlice() {

    val state = MutableLiveData<ExploreState>()
    val effects = MutableLiveData<Event<ExploreEffect>>()

    override fun load() {
        getScope().launch {
            state.setValue(ExploreState.Loading)
            try {
                val news = getNewsStories()
                val stateLoaded = stateMapper.mapStories(news)
                // An empty result counts as failure, so a response with zero items shows Failed
                // rather than an empty Loaded screen.
                if (stateLoaded.stories.isEmpty()) {
                    state.setValue(ExploreState.Failed)
                } else {
                    state.setValue(ExploreState.Loaded(stateLoaded))
                }
            } catch (exception: APIErrorException) {
                // A wrapped cancellation leaves the state at Loading rather than Failed. Exception
                // types other than APIErrorException are not caught here.
                if (exception.exception !is CancellationException) {
                    state.setValue(ExploreState.Failed)
                }
            }
        }
    }
}
