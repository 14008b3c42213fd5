/*
 * Holds a company's name, social name and a timestamp, all fixed at construction.
 */
package wallet3

class CompanyIdentity(val name: String, val socialName: String, val timestamp: Long)
