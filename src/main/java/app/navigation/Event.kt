/*
 * Wraps a value meant to be consumed once; handled records whether an observer took it.
 */
package app.navigation

open class Event<T>(val content: T) {
    var handled = false
}
