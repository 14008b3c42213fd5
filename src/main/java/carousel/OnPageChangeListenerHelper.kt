/*
 * A one-method callback for a pager's position and its fractional scroll offset.
 */
package carousel

/** Receives a pager's scroll progress. */
interface OnPageChangeListenerHelper {
    fun onPageScrolled(position: Int, positionOffset: Float)
}
