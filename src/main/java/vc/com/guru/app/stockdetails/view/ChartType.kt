/*
 * Names the two chart styles ChartView can show: a line or candlesticks.
 */
package vc.com.guru.app.stockdetails.view

enum class ChartType { Line, Candle }
