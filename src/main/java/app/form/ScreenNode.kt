/*
 * Tree node contract for profile menu entries, with visibility and allowed auth states.
 */
package app.form

/**
 * A node of a tree of profile menu entries (a notification topic and its sub topics): shown or not,
 * and the auth states it is offered in (null: all).
 */
interface ScreenNode {
    val id: String
    val title: String
    val isVisible: Boolean
    val children: List<ScreenNode>
    val options: List<AuthState>?
}
