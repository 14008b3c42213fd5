package app.paging

import app.theme.ThemeSource
import app.data.IpAddressRepository

/** Dependencies for fetching the IP address. */
class IpAddressDeps(
    val dispatcher: ThemeSource,
    val ipAddressRepository: IpAddressRepository,
)
