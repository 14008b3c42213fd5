/*
 * Holds user details and flattens them into a string map of request parameters. Phone and taxpayer
 * id lose every non-digit, and the birth date is formatted as yyyy-MM-dd. Blank values are left
 * out, so the map holds only the keys that have content.
 */
package br.com.midalia.idealctvmsdk

import java.text.SimpleDateFormat
import java.util.Date

class MidaLiaSdkUserInfo(
    phone: String?,
    private val email: String?,
    taxpayerId: String,
    private val fullName: String?,
    private var birthDate: Date?
) {
    private companion object {
        private const val dateFormat = "yyyy-MM-dd"
        /**
         * Uses the default locale and time zone, so the formatted day follows the device's zone.
         */
        private val dateFormatter = SimpleDateFormat(dateFormat)

        /**
         * For example, "(11) 98765-4321" becomes "11987654321". An input with no digits becomes
         * empty and is then skipped by getParameters.
         */
        private fun cleanupNumberString(string: String) =
            string.filter { character -> character.isDigit() }
    }

    private var phone = phone?.let(Companion::cleanupNumberString)

    /**
     * The parameter is non-null, but after cleanup it may be empty, and then it is left out of the
     * map.
     */
    private var taxpayerId = cleanupNumberString(taxpayerId)

    fun getParameters(): Map<String, String> {
        val outputBirthDate = birthDate?.let { dateFormatter.format(it) }

        return HashMap<String, String>().apply {
            phone?.takeIf { it.isNotBlank() }?.also {
                put("phone", it)
            }

            email?.takeIf { it.isNotBlank() }?.also {
                put("email", it)
            }

            taxpayerId.takeIf { it.isNotBlank() }?.also {
                put("taxpayerid", it)
            }

            fullName?.takeIf { it.isNotBlank() }?.also {
                put("fullname", it)
            }

            outputBirthDate?.takeIf { it.isNotBlank() }?.also {
                put("birthdate", it)
            }
        }
    }
}
