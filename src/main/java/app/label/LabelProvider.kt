/*
 * Declares one method that supplies a label string.
 */
package app.label

interface LabelProvider {
    fun getLabel(): String
}
