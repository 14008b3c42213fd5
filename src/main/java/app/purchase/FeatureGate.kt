package app.purchase

import app.remoteconfig.FeatureEnabledChecker

/**
 * Gates purchase features through the feature flag checker.
 */
class FeatureGate(private val checkFeatureEnabled: FeatureEnabledChecker)
