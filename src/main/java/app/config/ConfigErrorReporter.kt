package app.config

import tracking.ErrorTracker

/**
 * Holds the error tracker for configuration failures.
 */
class ConfigErrorReporter(
    private val errorTracker: ErrorTracker
)
