/*
 * Enumerates three error display modes; no behaviour is attached here.
 */
package app.form

enum class ErrorDisplayMode {
    AUTO,
    UNIQUE,
    SHOW_ON_ERROR
}
