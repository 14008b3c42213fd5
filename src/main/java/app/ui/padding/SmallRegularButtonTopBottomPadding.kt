/*
 * Top-bottom padding for small regular buttons, kept as a Padding dimension resource id.
 */
package app.ui.padding

import vc.com.guruapp.R

object SmallRegularButtonTopBottomPadding :
    Padding(R.dimen.small_regular_button_top_bottom_padding)
