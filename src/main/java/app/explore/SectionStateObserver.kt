/*
 * Maps each explore section state onto one of three callbacks, so one observer shape can serve
 * news, categories, researches and the overall explore state.
 */
package app.explore

import androidx.lifecycle.Observer

/** Why a section failed to load, as the screen logs it. */
class SectionError(val title: String)

/**
 * Observer of one explore section's state that calls [onLoading], [onSuccess] or [onError] after the state's
 * case: each section state has a loading case, a failure case (the categories' and researches' Idle, which their
 * loaders set on failure) and a loaded case. Any other value, such as the list of top movers, counts as loaded.
 */
fun <S : Any> ExploreStateObserver(
    onLoading: () -> Unit,
    onSuccess: (S) -> Unit,
    onError: (SectionError) -> Unit,
): Observer<S> = Observer { state ->
    when (state) {
        NewsState.Loading, CategoriesState.Loading, ResearchesState.Loading, ExploreState.Loading -> onLoading()
        // The title is the state's runtime simple class name, so it names the case, such as Error
        // or Idle, not the section.
        NewsState.Error, CategoriesState.Idle, ResearchesState.Idle, ExploreState.Failed ->
            onError(SectionError(state.javaClass.simpleName))
        else -> onSuccess(state)
    }
}
