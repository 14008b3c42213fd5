package app.explore

import app.scope.WorkScope

abstract class ScopedSlice {
    /**
     * lateinit means calling getScope before setScope throws UninitializedPropertyAccessException.
     */
    private lateinit var sliceScope: WorkScope

    fun getScope(): WorkScope {
        return sliceScope
    }

    fun setScope(scope: WorkScope) {
        sliceScope = scope
        // The hook runs after the field is assigned, so overrides can read getScope.
        onScopeSet()
    }

    open fun onScopeSet() {

    }
}
