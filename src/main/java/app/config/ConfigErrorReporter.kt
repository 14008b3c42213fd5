/*
 * Holds an ErrorTracker for config code and declares no methods.
 */
package app.config

import app.error.ErrorTracker

class ConfigErrorReporter(
    private val errorTracker: ErrorTracker
)
