/*
 * Top-bottom padding for regular buttons, kept as a Padding dimension resource id.
 */
package app.ui.padding

import vc.com.guruapp.R

object RegularButtonTopBottomPadding : Padding(R.dimen.regular_button_top_bottom_padding)
