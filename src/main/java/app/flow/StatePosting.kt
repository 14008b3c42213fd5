package app.flow

import androidx.lifecycle.MutableLiveData
import app.navigation.Event

/** Posts a one-shot event from any thread; the account menus' name for [postEvent]. */
fun <T> MutableLiveData<Event<T>>.postState(value: T) = postEvent(value)
