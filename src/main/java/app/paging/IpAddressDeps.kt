package app.paging

import app.coroutines.CoroutineDispatchers
import app.data.IpAddressRepository

/** Dependencies for fetching the IP address. */
class IpAddressDeps(
    val dispatcher: CoroutineDispatchers,
    val ipAddressRepository: IpAddressRepository,
)
