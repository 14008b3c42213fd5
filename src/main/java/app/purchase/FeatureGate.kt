/*
 * Answers whether a feature flag is on by delegating to FeatureEnabledChecker.
 */
package app.purchase

import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker

class FeatureGate(private val checkFeatureEnabled: FeatureEnabledChecker) {
    fun isEnabled(feature: Feature) = checkFeatureEnabled.isFeatureEnabled(feature)
}
