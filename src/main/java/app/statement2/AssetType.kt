/*
 * Asset categories, each carrying the text matched in raw asset-type strings.
 */
package app.statement2

enum class AssetType(val apiValue: String) {
    CURRENCY("CURRENCY"),
    STOCK("STOCK"),
    UNKNOWN("UNKNOWN")
}
