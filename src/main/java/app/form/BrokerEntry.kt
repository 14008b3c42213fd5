package app.form

import java.util.Date

open class BrokerEntry(

    open var date: Date,

    open var startTime: Long,

    open var endTime: Long,

    open var rate: Double,

    open var score: Double,

    open var total: Double,

    open var count: Long,

    open var size: Long,

    open var brokerName: String,

    open var code: String?,

    open var active: Boolean
) {
    /**
     * Each entry gets its own ValueFormatter unless a subclass or caller replaces it.
     */
    open var details: Formatter = ValueFormatter()
}
