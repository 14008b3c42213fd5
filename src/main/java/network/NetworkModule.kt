package network

/**
 * The module the network providers (Moshi, the HTTP clients, Retrofit, the services) hang on.
 */
class NetworkModule
