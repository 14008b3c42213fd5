/*
 * Wraps a Double that init limits to 0.0 through 100.0 inclusive, so 100.0 passes and 100.1 throws
 * IllegalArgumentException.
 */
package app.consensus

@JvmInline
value class RecommendationPercentage(val value: Double) {
    init {
        require(value >= 0.0) {
            "RecommendationPercentage should not be negative but found: $value."
        }
        require(value <= 100.0) {
            "RecommendationPercentage should not be higher than 100 but found: $value."
        }
    }
}
