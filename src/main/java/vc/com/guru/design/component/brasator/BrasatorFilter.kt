/*
 * Lists the chart periods, each with a string key. filtersByKey maps a key such as "oneYear" back
 * to OneYear.
 */
package vc.com.guru.design.component.brasator

enum class BrasatorFilter(val key: String) {
    OneDay("oneDay"),
    OneMonth("oneMonth"),
    ThreeMonths("threeMonths"),
    OneYear("oneYear"),
    YearToDate("yearToDate"),
    AllPeriod("allPeriod");

    companion object {
        val filtersByKey = BrasatorFilter.values().associateBy { it.key }
    }
}
