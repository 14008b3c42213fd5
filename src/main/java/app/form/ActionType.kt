/*
 * Action kinds, each paired with a code string; UNKNOWN's code is lowercase.
 */
package app.form

enum class ActionType(val code: String) {
    SHOW_INFO("SHOW_INFO"),
    SWITCH_ACTION("SWITCH_ACTION"),
    RADIO("RADIO"),
    NAVIGATION("NAVIGATION"),
    HIGHLIGHT_DESCRIPTION("HIGHLIGHT_DESCRIPTION"),
    UNKNOWN("unknown")
}
