/*
 * One-shot actions the menu view model emits: navigate to a URL, or log a tap.
 */
package app.profile.mapper

import app.navigation.Action

sealed class MenuAction : Action {
  data class NavigateTo(val url: String) : MenuAction()
  data class SendClickEvent(val event: String, val screen: String) : MenuAction()
}
