/*
 * Holds a customer's identity, document, marital status and regulatory flags as a
 * ValidatorContract, with hand-written equality, hashing and string output over all fifteen
 * properties.
 */
package app.profile

import app.form.ValidatorContract

/**
 * spouseName, documentDigit and taxIdentificationNumber are the only nullable values, and the tax
 * identification argument defaults to null so callers may omit it.
 */
class PersonalData(
    val nickName: String,
    val name: String,
    val cpf: String,
    val gender: String,
    val birthDate: String,
    val documentNumber: String,
    val documentType: String,
    val maritalStatus: String,
    val spouseName: String?,
    val isRelatedPerson: Boolean,
    val isPep: Boolean,
    val isUsPerson: Boolean,
    val hasTaxResidenceCountries: Boolean,
    val documentDigit: String?,
    taxIdentificationNumber: String? = null
) : ValidatorContract {

    // The constructor argument is not stored; this is always null.
    val taxIdentificationNumber: String? = null

    /**
     * Compares each property in declaration order and returns false at the first mismatch; a
     * nullable property matches when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalData) return false
        if (nickName != other.nickName) return false
        if (name != other.name) return false
        if (cpf != other.cpf) return false
        if (gender != other.gender) return false
        if (birthDate != other.birthDate) return false
        if (documentNumber != other.documentNumber) return false
        if (documentType != other.documentType) return false
        if (maritalStatus != other.maritalStatus) return false
        if (spouseName != other.spouseName) return false
        if (isRelatedPerson != other.isRelatedPerson) return false
        if (isPep != other.isPep) return false
        if (isUsPerson != other.isUsPerson) return false
        if (hasTaxResidenceCountries != other.hasTaxResidenceCountries) return false
        if (documentDigit != other.documentDigit) return false
        if (taxIdentificationNumber != other.taxIdentificationNumber) return false
        return true
    }

    /**
     * Follows the same fields and order as equals, so equal objects hash alike; booleans add 1 or
     * 0, nulls add 0, and the Int result wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = nickName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + cpf.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + birthDate.hashCode()
        result = 31 * result + documentNumber.hashCode()
        result = 31 * result + documentType.hashCode()
        result = 31 * result + maritalStatus.hashCode()
        result = 31 * result + (spouseName?.hashCode() ?: 0)
        result = 31 * result + (if (isRelatedPerson) 1 else 0)
        result = 31 * result + (if (isPep) 1 else 0)
        result = 31 * result + (if (isUsPerson) 1 else 0)
        result = 31 * result + (if (hasTaxResidenceCountries) 1 else 0)
        result = 31 * result + (documentDigit?.hashCode() ?: 0)
        result = 31 * result + (taxIdentificationNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Output is labelled InternalPersonalData and lists every property in declaration order.
     */
    override fun toString() =
        "InternalPersonalData(nickName=$nickName, name=$name, cpf=$cpf, gender=$gender, birthDate=$birthDate, documentNumber=$documentNumber, documentType=$documentType, maritalStatus=$maritalStatus, spouseName=$spouseName, isRelatedPerson=$isRelatedPerson, isPep=$isPep, isUsPerson=$isUsPerson, hasTaxResidenceCountries=$hasTaxResidenceCountries, documentDigit=$documentDigit, taxIdentificationNumber=$taxIdentificationNumber)"
}
