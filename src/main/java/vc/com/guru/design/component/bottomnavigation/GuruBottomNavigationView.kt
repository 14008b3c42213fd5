/*
 * Bottom navigation bar that lets a second, separate listener observe every item selection
 * alongside the normal selection listener.
 */
package vc.com.guru.design.component.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

class GuruBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs, 0) {

    /**
     * This field is read when each selection happens, so setEventListener may be called before or
     * after setOnItemSelectedListener.
     */
    private var eventListener: ((MenuItem) -> Unit)? = null

    fun setEventListener(eventListener: (MenuItem) -> Unit) {
        this.eventListener = eventListener
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        // Reports every selection to the event listener before the given listener handles it.
        super.setOnItemSelectedListener { item ->
            eventListener?.invoke(item)
            // With no listener, returning true still accepts the selection, so the item becomes
            // selected.
            listener?.onNavigationItemSelected(item) ?: true
        }
    }
}
