/*
 * Paths, without leading slash, whose requests IdealAuthInterceptor also gives an
 * Authorization-Ideal bearer header.
 */
package app.network.interceptors

class ExemptPaths {
    companion object {
        val paths = arrayListOf(
            "v1/balance/statement",
            "v1/balance/account",
            "v1/bankaccounts",
            "v1/balance/transfer",
            "v1/terms/agreed",
        )
    }
}
