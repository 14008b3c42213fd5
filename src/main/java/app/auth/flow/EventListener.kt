/*
 * Declares one callback with no arguments and no result.
 */
package app.auth.flow

interface EventListener {
    fun onEventListener()
}
