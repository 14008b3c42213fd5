/*
 * Holds a screen's view state and one-shot action events as LiveData; ScreenContract hooks default
 * to no-ops.
 */
package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<VS : Any, A : Action> : ViewModel(), ScreenContract {

    val state : MutableLiveData<VS> = MutableLiveData()
    val events: MutableLiveData<Event<A>> = MutableLiveData()

    override fun onInit() {}
    override fun load() {}
}
