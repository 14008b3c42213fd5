/*
 * Ways a stack's space can be spread; StackComponent defaults to FILL_EQUALLY.
 */
package app.form

enum class SpaceType {
    FILL_EQUALLY,
    FILL,
}
