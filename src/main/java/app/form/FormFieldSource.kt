/*
 * Marker interface with no members; SpouseFormFactory implements it.
 */
package app.form

interface FormFieldSource
