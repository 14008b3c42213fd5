/*
 * Labeled item that also carries an optional ValidationType as its info.
 */
package app.form

interface InfoComponent:LabeledItem{
    val info: ValidationType?
}
