/*
 * Wraps one WarningViewEntity; the view model's warningState holds one of these or null.
 */
package app.profile.bankdetails

data class WarningViewState(internal val warningViewState: WarningViewEntity)
