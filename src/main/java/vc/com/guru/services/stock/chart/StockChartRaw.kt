/*
 * Carries chart series for one ticker: timestamps plus low, high, open and close price lists.
 */
package vc.com.guru.services.stock.chart

import com.squareup.moshi.Json

/**
 * The JSON key "timestamp" is read into timestamps.
 */
class StockChartRaw(val ticker: String?, val company: String?, @Json(name = "timestamp") val timestamps: List<Long>?, val low: List<Float>?, val high: List<Float>?, val open: List<Float>?, val close: List<Float>?) {
    override fun toString(): String {
        return "StockChartRaw: ticker: $ticker company: $company timestamps: $timestamps low: $low high: $high open: $open close: $close"
    }
}
