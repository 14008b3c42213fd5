/*
 * Two border variants, OUTLINE and BORDERLESS, with no data attached.
 */
package app.form

enum class BorderStyle
{
    OUTLINE, BORDERLESS
}
