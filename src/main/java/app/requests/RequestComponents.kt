/*
 * Holds the dispatcher, repository, asset reader, header provider and OTP adder that request
 * loaders such as CountryListLoader draw on.
 */
package app.requests

import app.api.ApiRepository
import app.assets.AssetJsonReader
import app.theme.DispatcherProvider

class RequestComponents(
    val dispatcher: DispatcherProvider,
    val genericRepository: ApiRepository,
    val jsonFileReader: AssetJsonReader,
    val getIdealHeaders: IdealHeadersProvider,
    val addOTPToRequestIfNeeded: AddOtpToRequest
)
