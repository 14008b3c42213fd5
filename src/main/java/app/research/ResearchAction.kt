/*
 * Actions the research screen can emit; OpenUrl carries the url to open.
 */
package app.research

import app.navigation.Action

sealed class ResearchAction : Action {
    data class OpenUrl(val value: String) : ResearchAction()
}
