/*
 * Authentication states, each with a value string equal to its name.
 */
package app.form

enum class AuthState(val value: String) {
    NOT_LOGGED("NOT_LOGGED"),
    GURU_AUTHENTICATED("GURU_AUTHENTICATED"),
    IDEAL_REGISTERED("IDEAL_REGISTERED"),
    IDEAL_AUTHENTICATED("IDEAL_AUTHENTICATED")
}
