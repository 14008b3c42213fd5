package cydelor

/**
 * The ticker whose related stocks are asked for.
 */
data class CydeLorRequest(val ticker: String)
