/*
 * Declares a contract pairing an integer count with ratio and scale values.
 */
package app.form

interface Dimensions {
    val count: Int
    val ratio: Double
    val scale: Double
}
