/*
 * For each non-null view lifecycle owner it receives, attaches a destroy observer that passes the
 * delegate's held value to f and then clears it.
 */
package vc.com.guru.app.base.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal class ViewLifecycleObserver<T: Any>(
    val value: AutoClearedValue<T>,
    val f: ( T ) -> Unit
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        (o as LifecycleOwner?)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // f is skipped when nothing was set for this view.
                value.value?.let(f)
                value.value = null
            }
        })

    }
}
