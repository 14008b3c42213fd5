/*
 * Represents the two trade directions and parcels them by name. It also picks the Portuguese
 * wording for an available amount, singular or plural, from the trade state and the custody
 * quantity.
 */
package app.form

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.abs

enum class TradeSide : Parcelable {
    SELL,
    BUY;

    override fun describeContents() = 0

    // Written by name, as OrderStatus is.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TradeSide> {
            // readString!! throws when the parcel holds null, and valueOf throws on a name that
            // matches no constant.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<TradeSide>(size)
        }
    }

    fun describe(
        canItTrade: CanItTrade,
        custody: TradeCustody?,
        state: CanTradeResult
    ): String {
        if (state is CanTradeResult.NotEnough) {
            val diff = state.difference
            return when (this) {
                // compareTo returns 0 only when the absolute difference is exactly 1.0, and takeIf
                // turns that 0 into null, giving the singular text. So -1.0 gives do ativo
                // disponível, while 2.5 gives the plural.
                SELL -> when (abs(diff).compareTo(1.0).takeIf { it != 0 }) {
                    null -> "do ativo disponível"
                    else -> "dos ativos disponíveis"
                }
                BUY -> "do disponível"
            }
        } else {
            if (this == BUY) return "disponível"

            // Singular only when the custody quantity is exactly 1; a null custody or ticker
            // custody falls to the plural.
            return if (custody?.tickerCustody?.quantity == 1) "disponível para venda" else "disponíveis para venda"
        }
    }
}
