package app.explore

import androidx.lifecycle.Observer
import vc.com.guru.app.explore.State

/** Why a section failed to load, as the screen logs it. */
class SectionError(val title: String)

/**
 * Observer of one explore section's state that calls [onLoading], [onSuccess] or [onError] after the state's
 * case: each section state has a loading case, a failure case (the categories' and researches' Idle, which their
 * loaders set on failure) and a loaded case; a [State] is loading, failed with its error, or loaded. Any other
 * value, such as a plain list, counts as loaded.
 */
fun <S : Any> ExploreStateObserver(
    onLoading: () -> Unit,
    onSuccess: (S) -> Unit,
    onError: (SectionError) -> Unit,
): Observer<S> = Observer { state ->
    when (state) {
        NewsState.Loading, CategoriesState.Loading, ResearchesState.Loading, ExploreState.Loading -> onLoading()
        NewsState.Error, CategoriesState.Idle, ResearchesState.Idle, ExploreState.Failed ->
            onError(SectionError(state.javaClass.simpleName))
        is State<*> -> when {
            state.loading -> onLoading()
            state.error != null -> onError(SectionError(state.error))
            else -> onSuccess(state)
        }
        else -> onSuccess(state)
    }
}
