/*
 * Declares Retrofit GET endpoints for registration data, each a suspend function returning a
 * Response; MyAccountRepository reaches some through the Fetch lambdas and SafeApiCaller.
 */
package app.registration.fetch

import retrofit2.http.GET as ApiGet
import retrofit2.Response
import vc.com.guru.services.user.myaccountinfo.AddressRaw
import vc.com.guru.services.user.myaccountinfo.DocumentRaw
import vc.com.guru.services.user.myaccountinfo.OccupationRaw
import vc.com.guru.services.user.myaccountinfo.PersonalDataRaw
import vc.com.guru.services.user.myaccountinfo.PhoneRaw
import vc.com.guru.services.user.myaccountinfo.SpouseRaw

interface MyAccountService {

    /**
     * Paths lack a leading slash, so Retrofit appends them to the base URL's path; Response keeps
     * non-2xx replies rather than throwing.
     */
    @ApiGet("v1/registration/address")
    suspend fun fetchAddresses(): Response<List<AddressRaw>>

    @ApiGet("v1/registration/phone")
    suspend fun fetchPhones(): Response<List<PhoneRaw>>

    @ApiGet("v1/registration/occupation")
    suspend fun fetchOccupation(): Response<OccupationRaw>

    @ApiGet("v1/registration/spouse")
    suspend fun fetchSpouse(): Response<SpouseRaw>

    @ApiGet("v1/registration/customer/personaldata")
    suspend fun fetchPersonalData(): Response<PersonalDataRaw>

    @ApiGet("v1/registration/document")
    suspend fun fetchDocument(): Response<DocumentRaw>
}
