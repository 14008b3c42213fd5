/*
 * Base for parts run in a coroutine scope: setScope stores the scope, then calls onScopeSet;
 * calling getScope before setScope throws, as the field is lateinit.
 */
package app.explore

import kotlinx.coroutines.CoroutineScope

abstract class ScopedSlice {
    private lateinit var sliceScope: CoroutineScope

    fun getScope(): CoroutineScope {
        return sliceScope
    }

    fun setScope(scope: CoroutineScope) {
        sliceScope = scope
        onScopeSet()
    }

    open fun onScopeSet() {

    }

    /** Loads the slice's content in its scope. */
    open fun load() {
    }
}
