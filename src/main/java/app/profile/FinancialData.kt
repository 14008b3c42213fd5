/*
 * Wraps monthly income and net worth strings as a ContactDetails, with equality and hashing over
 * both.
 */
package app.profile

import app.form.ContactDetails

/**
 * Dados financeiros do usuário.
 */
class FinancialData(
    val monthlyIncome: String,
    val netWorth: String
) : ContactDetails {
    /**
     * The ContactDetails code reads monthlyIncome and description reads netWorth.
     */
    override val code: String
        get() = monthlyIncome
    override val description: String
        get() = netWorth

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinancialData) return false
        if (monthlyIncome != other.monthlyIncome) return false
        if (netWorth != other.netWorth) return false
        return true
    }

    /**
     * Example: income "a" and net worth "b" hash to 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = monthlyIncome.hashCode()
        result = 31 * result + netWorth.hashCode()
        return result
    }

    override fun toString() = "InternalFinancialData(monthlyIncome=$monthlyIncome, netWorth=$netWorth)"
}
