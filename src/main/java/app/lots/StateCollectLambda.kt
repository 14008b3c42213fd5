/*
 * Collects a flow of LoadResult items, runs block on each Success payload, then re-emits every
 * result, Success or not, to the given collector in the same order.
 */
package app.lots

import streams.Flow2
import streams.FlowCollector

class StateCollectLambda(
    private val flow: Flow2,
    private val block: suspend (Any?) -> Unit,
) : suspend (FlowCollector) -> Unit {
    override suspend fun invoke(collected: FlowCollector) {
        // Runs the block for every loaded value, then forwards each result downstream.
        flow.collect(object : FlowCollector {
            override suspend fun emit(value: Any?) {
                // Any item that is not a LoadResult throws ClassCastException here.
                val result = value as LoadResult<*>
                if (result is LoadResult.Success<*>) {
                    block(result.value)
                }
                collected.emit(result)
            }
        })
    }
}
