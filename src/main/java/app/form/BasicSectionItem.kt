/*
 * Marker type with no members that combines FormFieldSource and FormTag.
 */
package app.form

class BasicSectionItem :
    FormFieldSource,
    FormTag {

}
