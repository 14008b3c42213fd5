/*
 * Two states of network connectivity: available or unavailable.
 */
package br.com.midalia.idealctvmsdk

enum class NetworkState {
    CONNECTION_AVAILABLE,
    CONNECTION_UNAVAILABLE
}
