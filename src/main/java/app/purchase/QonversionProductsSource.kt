/*
 * Exposes a ConsumeParams value and a PaywallErrorReporter as public properties.
 */
package app.purchase

import app.paywall.PaywallErrorReporter

class QonversionProductsSource(val mapper: ConsumeParams, val qonversion: PaywallErrorReporter)
