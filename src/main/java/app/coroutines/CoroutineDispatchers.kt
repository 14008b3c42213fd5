package app.coroutines

/** The dispatcher provider, under the name the trade use cases give it. */
typealias CoroutineDispatchers = app.theme.DispatcherProvider
