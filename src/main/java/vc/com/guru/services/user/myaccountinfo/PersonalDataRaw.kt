/*
 * Carries a user's personal registration data decoded from JSON, with Moshi binding each
 * snake_case key to its property; the class only holds values and does no checking of its own.
 */
package vc.com.guru.services.user.myaccountinfo

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Json names must match the payload exactly, so keys such as maritial_status and
 * anual_income_value stay as spelled there; income and net worth arrive as strings, and only
 * father_name, profile and pendencies accept null.
 */
@Keep
data class PersonalDataRaw(
    @Json(name = "name") val name: String,
    @Json(name = "nick_name") val nickName: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "date_birth") val dateBirth: String,
    @Json(name = "nationality") val nationality: String,
    @Json(name = "state_of_birth") val stateOfBirth: String,
    @Json(name = "city_of_birth") val cityOfBirth: String,
    @Json(name = "individual_tax_payer_registry") val individualTaxPayerRegistry: String,
    @Json(name = "has_tax_residence_countries") val hasTaxResidenceCountries: Boolean,
    @Json(name = "mother_name") val motherName: String,
    @Json(name = "father_name") val fatherName: String?,
    @Json(name = "maritial_status") val maritialStatus: String,
    @Json(name = "email") val email: String,
    @Json(name = "anual_income_value") val anualIncomeValue: String,
    @Json(name = "monthly_income_value") val monthlyIncomeValue: String,
    @Json(name = "net_worth_value") val netWorthValue: String,
    @Json(name = "is_related_person") val isRelatedPerson: Boolean,
    @Json(name = "is_pep") val isPep: Boolean,
    @Json(name = "is_us_person") val isUsPerson: Boolean,
    @Json(name = "external_id") val externalId: String,
    @Json(name = "profile") val profile: String?,
    @Json(name = "pendencies") val pendencies: String?,
)
