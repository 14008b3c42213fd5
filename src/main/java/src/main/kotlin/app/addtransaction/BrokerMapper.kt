package app.addtransaction

import app.ticker.BaseEntityTextView
import app.api.FontStyle
import app.util3.TextFactory
import vc.com.guru.app.usecase.wallet.transaction.Broker

class BrokerMapper {

    fun mapBrokers(
      brokers: List<Broker>
    ) : BrokerSelectorUiState.LoadedState {
        val viewEntities = brokers.map {
            BrokerViewEntity(
                brokerName = BaseEntityTextView.ViewEntity(
                    label = TextFactory.create(it.socialName),
                    style = FontStyle.BodyStyle.regular
                ),
                contentId = it.code.toString()
            )
        }

        return BrokerSelectorUiState.LoadedState(
            loadedViewEntity = viewEntities
        )
    }
}
