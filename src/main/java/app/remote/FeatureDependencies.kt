/*
 * Holds the feature-enabled checker so it can be passed as one dependency.
 */
package app.remote

import app.remoteconfig.FeatureEnabledChecker

class FeatureDependencies(val checkFeatureEnabled: FeatureEnabledChecker)
