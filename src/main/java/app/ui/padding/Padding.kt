/*
 * Sealed padding hierarchy that wraps Android dimension resource ids, with further subclasses in
 * sibling files of this package.
 */
package app.ui.padding

import vc.com.guruapp.R

sealed class Padding(val dimenRes: Int) {
    object SmallPadding : Padding(R.dimen.small_padding)
    object MediumPadding : Padding(R.dimen.medium_padding)

}
