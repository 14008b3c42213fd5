/*
 * Resolves string resources by id through the Context it was given.
 */
package app.context

import android.content.Context

class ResourceProvider(
    private val context: Context,
) {

    fun getString(resource: Int): String {
        return context.getString(resource)
    }
}
