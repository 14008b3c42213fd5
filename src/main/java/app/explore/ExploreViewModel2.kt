package app.explore

import androidx.lifecycle.w_2
import app.navigation.Event
import kotlinx.coroutines.launch
import news.GetNewsStories
import java.util.concurrent.CancellationException
import vc.com.guru.services.base.repository.APIErrorException

class ExploreViewModel2(
    private val getNewsStories: GetNewsStories,
    private val stateMapper: StoriesMapper,
) : ViewModelBase() {

    val state = w_2<ExploreState>()
    val effects = w_2<Event<ExploreEffect>>()

    override fun load() {
        scope().launch {
            // Loading is set before the request so a retry clears a previous Failed state.
            state.j(ExploreState.Loading)
            try {
                val news = getNewsStories()
                val stateLoaded = stateMapper.mapStories(news)
                // An empty story list shows the Failed state, not an empty Loaded screen.
                if (stateLoaded.items.isEmpty()) {
                    state.j(ExploreState.Failed)
                } else {
                    state.j(ExploreState.Loaded(stateLoaded))
                }
            } catch (exception: APIErrorException) {
                if (exception !is CancellationException) {
                    state.j(ExploreState.Failed)
                }
            }
        }
    }
}
