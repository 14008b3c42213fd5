/*
 * Three horizontal alignment choices: left, right and center.
 */
package app.form

enum class Alignment {
    LEFT, RIGHT, CENTER
}
