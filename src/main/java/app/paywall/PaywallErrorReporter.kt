package app.paywall

import so.ErrorTracker

class PaywallErrorReporter(val errorTracker: ErrorTracker)
