/*
 * Declares read access to a label with a count and ratio.
 */
package app.form

interface Metrics{
    fun getLabel() : String
    fun getCount() : Long
    fun getRatio() : Double
}
