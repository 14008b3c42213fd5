package app.flow.collect

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The channel's elements as a flow; with several collectors each element goes to one of them.
 */
fun <T> ReceiveChannel<T>.asFlow(): Flow<T> = receiveAsFlow()
