/*
 * Holds a customer's occupation and employer details and exposes them through the OccupationData2
 * interface, with value equality over all six fields.
 */
package app.profile

import app.form.OccupationData2

/**
 * Dados ocupacionais do usuário.
 */
class OccupationData(
    val occupation: String,
    val currentlyWorking: Boolean,
    val employerName: String?,
    val employerDocumentNumber: String?,
    val occupationCode: Int,
    val activityArea: String?
) : OccupationData2 {
    /**
     * The interface properties map to fields under other names: code is occupationCode, label is
     * occupation, description is activityArea, isPrimary is currentlyWorking, complement is
     * employerDocumentNumber and address is employerName.
     */
    override val code: Int
        get() = occupationCode
    override val label: String
        get() = occupation
    override val description: String?
        get() = activityArea
    override val isPrimary: Boolean
        get() = currentlyWorking
    override val complement: String?
        get() = employerDocumentNumber
    override val address: String?
        get() = employerName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OccupationData) return false
        if (occupation != other.occupation) return false
        if (currentlyWorking != other.currentlyWorking) return false
        if (employerName != other.employerName) return false
        if (employerDocumentNumber != other.employerDocumentNumber) return false
        if (occupationCode != other.occupationCode) return false
        if (activityArea != other.activityArea) return false
        return true
    }

    /**
     * Booleans add 1 or 0, null strings add 0 and occupationCode is added as is, with Int overflow
     * wrapping; example: occupation "a", working, code 5, rest null gives 97, 3008, 93248,
     * 2890688, 89611333, then 2777951323 wraps to -1517015973.
     */
    override fun hashCode(): Int {
        var result = occupation.hashCode()
        result = 31 * result + (if (currentlyWorking) 1 else 0)
        result = 31 * result + (employerName?.hashCode() ?: 0)
        result = 31 * result + (employerDocumentNumber?.hashCode() ?: 0)
        result = 31 * result + occupationCode
        result = 31 * result + (activityArea?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "InternalOccupationData(occupation=$occupation, currentlyWorking=$currentlyWorking, employerName=$employerName, employerDocument=$employerDocumentNumber, occupationCode=$occupationCode, activityArea=$activityArea)"
}
