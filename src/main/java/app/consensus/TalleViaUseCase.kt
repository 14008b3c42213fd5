/*
 * Fetches consensus data for a ticker and maps it into a TalleVia. fetch returns a cold flow, so
 * the repository call runs each time the flow is collected. On each run the call result is
 * converted field by field into checked value types before a single TalleVia is emitted. scope
 * hands the IO dispatcher to the ResultSource machinery, and invoke delegates to toResultFlow.
 */
package app.consensus

import app.paging.source.ResultSource
import app.theme.DispatcherProvider
import app.tallevia.TalleViaRepository
import app.tallevia.FetchConsensus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vc.com.guru.app.usecase.stock.Ticker

class TalleViaUseCase(
    private val dispatcher: DispatcherProvider,
    private val repository: TalleViaRepository,
    private val mapper: ConsensusService,
) : ResultSource<Ticker, TalleVia> {

    /**
     * The IO dispatcher is read once at construction and reused for every fetch.
     */
    private val scope: CoroutineDispatcher = dispatcher.io()

    override fun scope() = scope

    operator fun invoke(param: Ticker) = toResultFlow(param)

    override fun fetch(param: Ticker): Flow<TalleVia> {
        val ticker = param.value

        return flow {
            // A fresh FetchConsensus is built on each collection and passed as a bound invoke
            // reference, so callChecked controls when the request runs.
            val consensusRaw = repository.apiCaller.callChecked(
                FetchConsensus(
                    repository = repository,
                    symbol = ticker
                )::invoke
            )
            // A raw value outside a wrapper's range throws IllegalArgumentException here and fails
            // the flow instead of emitting. For example, a minPrice of 0.0 or a buy of 120.0 does
            // this.
            emit(
                TalleVia(
                    ticker = Ticker(consensusRaw.ticker),
                    recommendations = consensusRaw.recommendations,
                    buy = RecommendationPercentage(consensusRaw.buy),
                    hold = RecommendationPercentage(consensusRaw.hold),
                    sell = RecommendationPercentage(consensusRaw.sell),
                    minPrice = Price(consensusRaw.minPrice),
                    maxPrice = Price(consensusRaw.maxPrice),
                    targetPrice = Price(consensusRaw.targetPrice),
                    updatedAt = consensusRaw.updatedAt
                )
            )
        }

    }

}
