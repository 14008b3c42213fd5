/*
 * Lists the three theme choices: dark, light and system.
 */
package app.form

enum class ThemeMode { DARK, LIGHT, SYSTEM }
