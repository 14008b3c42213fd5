/*
 * Filter kinds, each carrying the string key it is identified by.
 */
package vc.com.guru.app.paid

enum class FilterType(val key: String) {
    Brasator(key = "brasator_filter");
}
