/*
 * Open class with no body that implements both interfaces, FormFieldSource and FormTag, for
 * subclasses.
 */
package app.form

open class CompositeCallback : FormFieldSource, FormTag
