/*
 * Pairs a ConfigRepositoryBinder and a ConfigRepositoryGuard as public properties, without logic.
 */
package app.session2

class ReviewEligibility(
        val hasUsageForReview: ConfigRepositoryBinder,
        val hasRequestedReview: ConfigRepositoryGuard
) {}
