/*
 * Lists a button's three load states; isIdle is true only for Idle.
 */
package app.guru.ui

enum class LoadState() {
    Idle,
    Disable,
    Loading;
    val isIdle: Boolean
        get() {
            return (this == Idle)
        }
}
