package vc.com.guru.app.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate bound to a fragment's view lifecycles.
 * Each view lifecycle gets an observer that passes the held [T] to beforeDestroy and then clears it.
 */
class AutoClearedValue<T : Any>(
    val fragment: Fragment,
    beforeDestroy: (T) -> Unit,
) : ReadWriteProperty<Fragment, T> {

    /**
     * Null between views; set after each view is created and cleared again when that view's
     * lifecycle ends.
     */
    var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The fragment itself is the LiveData owner, so one observer lives as long as the
                // fragment and sees every new view lifecycle owner.
                fragment.viewLifecycleOwnerLiveData.observe(fragment,  ViewLifecycleObserver(this@AutoClearedValue, beforeDestroy))
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before the value is set, or after the view is destroyed, fails fast instead of
        // returning a stale view.
        return value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
