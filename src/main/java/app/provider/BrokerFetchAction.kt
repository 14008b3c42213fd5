/*
 * Fetches brokers from the wallet service and merges its two lists into one List<Broker>, with
 * top-rated entries first.
 */
package app.provider

import vc.com.guru.app.usecase.wallet.transaction.Broker
import vc.com.guru.wallet.BrokersOuterClass
import wallet3.GetBrokers

class BrokerFetchAction(private val deps: BrokerRepository) {

    suspend operator fun invoke(): List<Broker>? {
        // A null response returns null. A non-null response of any other type makes this cast
        // throw ClassCastException.
        val brokers = deps.walletService.executeWithDeadline(GetBrokers) as BrokersOuterClass.Brokers?
        if (brokers == null) return null

        // An empty or null socialName falls back to brokerName, and the same rule applies to the
        // full list below.
        val topList = brokers.topRatedListList?.map {
            Broker(
                name = it.brokerName,
                socialName = if (it.socialName.isNullOrEmpty()) it.brokerName else it.socialName,
                code = it.code
            )
        }

        val brokersList = brokers.brokerListList?.map {
            Broker(
                name = it.brokerName,
                socialName = if (it.socialName.isNullOrEmpty()) it.brokerName else it.socialName,
                code = it.code
            )
        }

        // A missing list counts as empty. Nothing is de-duplicated, so a broker in both lists
        // appears twice.
        return (topList ?: emptyList()) + (brokersList ?: emptyList())
    }
}
