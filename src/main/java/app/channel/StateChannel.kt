package app.channel

import kotlinx.coroutines.channels.Channel

/**
 * The channel a view model sends its one-off actions through: buffered, so a send does not wait
 * for a collector, and each action is received once.
 */
fun <T> StateChannel(): Channel<T> = Channel(Channel.BUFFERED)
