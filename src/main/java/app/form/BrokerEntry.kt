/*
 * A mutable, open record of one broker trade with its amounts, broker identity and verified flag.
 * Each instance gets its own ValueFormatter.
 */
package app.form

import java.util.Date

open class BrokerEntry(

    open var date: Date,

    open var side: Long,

    open var quantity: Long,

    open var brokerage: Double,

    open var price: Double,

    open var otherCosts: Double,

    open var id: Long,

    open var brokerCode: Long,

    open var brokerName: String,

    open var brokerSocialName: String?,

    open var verified: Boolean
) {
    open var formatter: Formatter = ValueFormatter()
}
