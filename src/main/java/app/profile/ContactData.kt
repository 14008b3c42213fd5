/*
 * Holds a customer's email and phone parts as a ContactComponent, with value equality over all
 * four strings.
 */
package app.profile

import app.form.ContactComponent

class ContactData(
    val email: String,
    val phoneNumber: String,
    val countryCode: String,
    val areaCode: String
) : ContactComponent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactData) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (countryCode != other.countryCode) return false
        if (areaCode != other.areaCode) return false
        return true
    }

    /**
     * Folds the four hashes in equals' field order with the multiplier 31, so equal objects always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + areaCode.hashCode()
        return result
    }

    /**
     * Output is labelled InternalContactData, not ContactData.
     */
    override fun toString() =
        "InternalContactData(email=$email, phoneNumber=$phoneNumber, countryCode=$countryCode, areaCode=$areaCode)"
}
