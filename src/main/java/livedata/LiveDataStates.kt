/*
 * LiveData state helpers: act on the current state when it has a given subtype, or assign a newly
 * built one.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KClass

/** Runs [block] with the held state when it is of [type]; any other state, or none, does nothing. */
fun <T : Any, S : T> LiveData<T>.doOnState(type: KClass<S>, block: (S) -> Unit) {
    // isInstance also accepts subclasses of S.
    value?.takeIf { type.java.isInstance(it) }?.let { block(type.java.cast(it)) }
}

/** Sets [liveData] to the state that [block] builds; inline, so the block may suspend in a coroutine. */
inline fun <T> updateWith(liveData: MutableLiveData<T>, block: () -> T) {
    liveData.value = block()
}
