/*
 * A form step: optional request settings plus its Step components.
 */
package app.form

interface FormStep {
    val requestSettings: RequestSettings?
    val components : List<Step>
}
