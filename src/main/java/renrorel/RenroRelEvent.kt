/*
 * Events the RenroRel screen can emit. OpenTerm is the only one, and it carries the URL to open.
 */
package renrorel

import app.navigation.Action

sealed class RenroRelEvent : Action {
    data class OpenTerm(val termUrl: String) : RenroRelEvent()

}
