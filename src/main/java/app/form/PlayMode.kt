/*
 * The two play modes, ONCE and INFINTY, used as the play setting of image components.
 */
package app.form

enum class PlayMode {
    ONCE,
    INFINTY
}
