/*
 * Holds one postal address as a SelectableComponent, with value equality, hashing and string
 * output over eight non-null strings.
 */
package app.profile

import app.form.SelectableComponent

/**
 * Every field is non-null; AddressFetchLambda replaces a missing complement with an empty string
 * before building one.
 */
class ResidentialData(
    val zipCode: String,
    val street: String,
    val number: String,
    val complement: String,
    val neighborhood: String,
    val city: String,
    val state: String,
    val country: String
) : SelectableComponent {
    /**
     * Uses plain String equality, so addresses differing only in letter case or spacing are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResidentialData) return false
        if (zipCode != other.zipCode) return false
        if (street != other.street) return false
        if (number != other.number) return false
        if (complement != other.complement) return false
        if (neighborhood != other.neighborhood) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (country != other.country) return false
        return true
    }

    /**
     * Combines the eight hashes in equals' order with the multiplier 31, letting Int overflow
     * wrap.
     */
    override fun hashCode(): Int {
        var result = zipCode.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + complement.hashCode()
        result = 31 * result + neighborhood.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    /**
     * Output is labelled InternalResidentialData, not ResidentialData.
     */
    override fun toString() =
        "InternalResidentialData(zipCode=$zipCode, street=$street, number=$number, complement=$complement, neighborhood=$neighborhood, city=$city, state=$state, country=$country)"
}
