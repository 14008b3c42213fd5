package app.flow

import androidx.lifecycle.MutableLiveData
import app.navigation.Event

/** Hands [value] on as a one-time event, from any thread. */
fun <T> MutableLiveData<Event<T>>.sendEvent(value: T) = postValue(Event(value))
