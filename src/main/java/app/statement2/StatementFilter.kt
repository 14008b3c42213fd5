/*
 * Statement filters; apiValue holds the server string, which differs from the name for FUTURE.
 */
package app.statement2

enum class StatementFilter(val apiValue: String) {
    ALL("ALL"),
    WITHDRAW("WITHDRAW"),
    DEPOSIT("DEPOSIT"),
    FUTURE("FUTURE_DEBIT"),
    PROJECTED_CREDIT("PROJECTED_CREDIT"),
    PROJECTED_DEBIT("PROJECTED_DEBIT"),
    UNKNOWN("UNKNOWN");

}
