/*
 * Left-right padding for large buttons, kept as a Padding dimension resource id.
 */
package app.ui.padding

import vc.com.guruapp.R

object LargeButtonLeftRightPadding : Padding(R.dimen.large_button_left_right_padding)
