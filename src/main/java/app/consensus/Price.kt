/*
 * Wraps a Double that the init check requires to be above zero, so 0.0 throws
 * IllegalArgumentException.
 */
package app.consensus

@JvmInline
value class Price(val value: Double) {
    init {
        require(value > 0.0) {
            "Price should not be negative or zero but found: $value."
        }
    }
}
