/*
 * Enumerates the three theme modes that a theme setting can take.
 */
package app.res

enum class ThemeMode {
    Light,
    Dark,
    System,
}
