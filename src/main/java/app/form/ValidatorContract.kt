/*
 * Adds nothing to BaseComponent; it only names a separate type.
 */
package app.form

interface ValidatorContract : BaseComponent
