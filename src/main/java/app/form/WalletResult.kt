/*
 * Four mutable Double values for a wallet: total, closing, brasator and result.
 */
package app.form

data class WalletResult(var total: Double, var closing: Double, var brasator: Double, var result: Double)
