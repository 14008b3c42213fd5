/*
 * Runs the repository's IP address fetch on the IO dispatcher and returns its result.
 */
package app.paging

import kotlinx.coroutines.withContext

/** Fetches the IP address. */
suspend operator fun IpAddressDeps.invoke(forceRefresh: Boolean) =
    withContext(dispatcher.io()) {
        ipAddressRepository.fetchIpAddress(forceRefresh)
    }
