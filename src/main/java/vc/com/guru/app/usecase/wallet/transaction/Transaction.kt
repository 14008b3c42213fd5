/*
 * Models one buy or sell of a ticker through a broker, with date, quantity, price and costs, and
 * checks whether it is complete enough to keep. Price and cost fields are filled from formatted
 * currency text through the string setters, which treat every digit as cents. The object crosses a
 * Parcel with presence flags before the optional id and broker, so writeToParcel and the creator
 * must keep the same field order.
 */
package vc.com.guru.app.usecase.wallet.transaction

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import vc.com.guru.app.usecase.stock.Ticker

@Keep
data class Transaction(
    val id: Long? = null,
    val ticker: Ticker,
    var broker: Broker? = null,
    var transactionType: TransactionType = TransactionType.BUY,
    var date: String = "",
    var quantity: Long = 0L,
    var price: Double = 0.0,
    var brokerage: Double = 0.0,
    var otherCosts: Double = 0.0
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator()
        private class TransactionCreator: Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction = Transaction(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                ticker = parcelableCreator<Ticker>().createFromParcel(parcel),
                broker = if (parcel.readInt() == 0) null else Broker.CREATOR.createFromParcel(parcel),
                transactionType = enumValueOf(parcel.readString()!!),
                date = parcel.readString()!!,
                quantity = parcel.readLong(),
                price = parcel.readDouble(),
                brokerage = parcel.readDouble(),
                otherCosts = parcel.readDouble()
            )
            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }
    }

    fun isDateValid(): Boolean {
        return try {
            // STRICT resolution with uuuu rejects impossible dates such as a 31st of February
            // instead of adjusting them, and malformed text also fails parsing and yields false.
            val dateFormat = DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)
            val dateDate: LocalDate = LocalDate.parse(this.date, dateFormat)
            // Accepts today or any earlier weekday, while a future date or a weekend fails.
            dateDate.isBefore(LocalDate.now().plusDays(1))
                    && dateDate.dayOfWeek != DayOfWeek.SATURDAY
                    && dateDate.dayOfWeek != DayOfWeek.SUNDAY
        } catch (e: DateTimeParseException) {
            false
        }
    }

    fun isValid(): Boolean {
        // Quantity and price must be positive, but brokerage and other costs may stay zero.
        return this.quantity > 0
                && this.price > 0
                && this.isDateValid()
                && this.broker != null
    }

    // Keeps only the digits and reads them as cents.
    private fun currencyToDouble(value: String): Double {
        // For example "1.234,56" keeps 123456, which becomes 1234.56, and text with no digits
        // gives 0.0.
        return value.replace("[^0-9]".toRegex(), "").toDoubleOrNull()?.let { it.toDouble()/ 100 } ?: 0.0
    }

    fun setBrokerage(value: String) {
        this.brokerage = currencyToDouble(value)
    }

    fun setOtherCosts(value: String) {
        this.otherCosts = currencyToDouble(value)
    }

    fun setPrice(value: String) {
        this.price = currencyToDouble(value)
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        ticker.writeToParcel(parcel, flags)

        if (broker == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            broker!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(transactionType.name)
        parcel.writeString(date)
        parcel.writeLong(quantity)
        parcel.writeDouble(price)
        parcel.writeDouble(brokerage)
        parcel.writeDouble(otherCosts)
    }
}
