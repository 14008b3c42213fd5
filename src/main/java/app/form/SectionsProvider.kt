/*
 * Contract for edit forms that expose their whole list of steps.
 */
package app.form

/**
 * The screens of one edit form (the *Editable classes), which FieldUpdateAction takes whole.
 */
interface SectionsProvider {
    val sections: List<Step>?
}
