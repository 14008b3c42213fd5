/*
 * Declares two match modes, EQUALS and DIFFERENT, as plain constants with no data.
 */
package app.form

enum class MatchMode {
    EQUALS, DIFFERENT
}
