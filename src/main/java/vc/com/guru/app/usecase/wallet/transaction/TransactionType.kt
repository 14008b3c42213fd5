/*
 * Names the two directions a transaction can take, buy or sell.
 */
package vc.com.guru.app.usecase.wallet.transaction

enum class TransactionType { BUY, SELL }
