/*
 * Builds the broker selector's loaded state from fetched brokers, keeping their order.
 */
package app.addtransaction

import app.ticker.BaseEntityTextView
import font.FontStyle
import app.util3.TextFactory
import vc.com.guru.app.usecase.wallet.transaction.Broker

class BrokerMapper {

    fun mapBrokers(
      brokers: List<Broker>
    ) : BrokerSelectorUiState.LoadedState {
        val viewEntities = brokers.map {
            // The row text is socialName in body style, and the broker code becomes the string
            // key, so code 12 gives contentId "12".
            BrokerViewEntity(
                brokerName = BaseEntityTextView.ViewEntity(
                    text = TextFactory.fromString(it.socialName),
                    font = FontStyle.BodyStyle
                ),
                contentId = it.code.toString()
            )
        }

        return BrokerSelectorUiState.LoadedState(
            list = viewEntities
        )
    }
}
