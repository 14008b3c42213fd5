/*
 * Lists three component sizes, each built from a lowercase string.
 */
package app.form

enum class ComponentSize(value: String){
    SMALL("small"),
    BIG("big"),
    XSMALL("xsmall")

}
