/*
 * Parcelable set of a stock's details in which only the ticker is required. Company, price,
 * percent variation, security type and pendency default to null, so callers may pass just the
 * ticker.
 */
package vc.com.guru.app.stockdetails

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import vc.com.guru.app.usecase.register.pendency.Pendency
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

@Keep
@Parcelize
data class StockDetailsData(
        val ticker: Ticker,
        val company: Company? = null,
        val price: BigDecimal? = null,
        val variationPercent: Double? = null,
        val type: SecurityType? = null,
        val pendency: Pendency? = null
) : Parcelable
