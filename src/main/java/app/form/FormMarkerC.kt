package app.form

/**
 * A component that can stand as an option inside a single-selection container.
 */
interface FormMarkerC : FieldComponent
