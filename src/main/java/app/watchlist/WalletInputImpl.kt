/*
 * WalletInput data class whose positions are exactly the given Dimensions list.
 */
package app.watchlist

import app.form.Dimensions
import app.form.WalletInput

data class WalletInputImpl(override val positions: List<Dimensions>) : WalletInput
