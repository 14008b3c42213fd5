/*
 * Sealed interface over BaseComponent; its implementers must live in this package and module.
 */
package app.form

sealed interface FlowStep: BaseComponent
