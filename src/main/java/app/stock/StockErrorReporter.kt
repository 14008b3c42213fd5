package app.stock

import tracking.ErrorTracker

/**
 * Holds an ErrorTracker; it declares no reporting methods of its own.
 */
class StockErrorReporter(private val errorTracker: ErrorTracker)
