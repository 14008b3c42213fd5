package app.paging

import app.theme.DispatcherProvider
import app.data.IpAddressRepository

/** Dependencies for fetching the IP address. */
class IpAddressDeps(
    val dispatcher: DispatcherProvider,
    val ipAddressRepository: IpAddressRepository,
)
