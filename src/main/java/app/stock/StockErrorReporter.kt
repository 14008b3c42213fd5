/*
 * Carries an ErrorTracker as a public property and declares no other members.
 */
package app.stock

import app.error.ErrorTracker

class StockErrorReporter(val errorTracker: ErrorTracker)
