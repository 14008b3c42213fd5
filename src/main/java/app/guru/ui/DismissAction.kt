/*
 * Wraps a no-argument lambda in a named class that forwards each call to it.
 */
package app.guru.ui

class DismissAction(val action:()->Unit):()->Unit{
    override fun invoke() {
        action()
    }
}
