/*
 * Ticker with its price; wallet snapshots look quotes up by position label.
 */
package app.form

interface Quote {
    val ticker: String
    val price: Double
}
