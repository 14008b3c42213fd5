/*
 * Holds an ErrorTracker so callbacks can report errors without a PurchaseManager.
 */
package app.paywall

import app.error.ErrorTracker

class PaywallErrorReporter(val errorTracker: ErrorTracker)
