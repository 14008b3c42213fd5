/*
 * Declares a contract that exposes optional request settings under the name validator.
 */
package app.form

interface ActionProvider {
    val validator: RequestSettings?
}
