package app.form

/**
 * This class represents the empty option for the source of a form
 */
open class EmptyFormItem : FormTag, FormFieldSource
