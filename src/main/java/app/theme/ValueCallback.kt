/*
 * A generic callback that receives one value of type T.
 */
package app.theme

interface ValueCallback<T> {

    fun onValue(value: T)
}
