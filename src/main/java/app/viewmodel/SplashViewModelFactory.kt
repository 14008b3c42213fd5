/*
 * Creates view models by class from a map of providers, whenever ViewModelProvider asks for one.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

/**
 * The keys are the registered view model classes. Each create calls the provider's get, so whether
 * an instance is new or shared depends on the provider.
 */
class SplashViewModelFactory(
    private val viewModelsMap: Map<Class<out ViewModel?>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when its store has no instance for the key.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match is tried first.
        var creator = viewModelsMap[modelClass]
        if (creator == null) { // requested model might not be directly in viewModelsMap
            // Otherwise the first key assignable to the requested class wins; with several
            // matches, map iteration order decides.
            for ((key, value) in viewModelsMap.entries) {
                // The key must be the requested class or a subtype of it. Asking for a base class
                // can return a registered subclass, but never the reverse.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // No match at all fails here with IllegalArgumentException.
        requireNotNull(creator) { "Unknown model class $modelClass. Did you register your ViewModel on the view model map?" }
        // The missing-class error above is raised before this try, so it is not wrapped. T is
        // erased at run time, which is why the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return try {
            // The cast is unchecked; a provider returning the wrong type fails later with
            // ClassCastException where the result is used.
            creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}
