/*
 * Marker interface that narrows FieldComponent without adding any members.
 */
package app.form

interface FormComponent : FieldComponent
