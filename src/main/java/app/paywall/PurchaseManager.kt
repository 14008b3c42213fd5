package app.paywall

import analytics.EventLogger

import app.error.ErrorTracker

import vc.com.guru.app.paid.FilterType

import app.config.RemoteConfigRepository

class PurchaseManager(
    val errorTracker: ErrorTracker,
    val configRepository: RemoteConfigRepository,
) {
    lateinit var eventLogger: EventLogger

    val purchasedProducts: MutableSet<FilterType> = mutableSetOf()
}
