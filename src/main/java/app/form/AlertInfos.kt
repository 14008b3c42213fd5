/*
 * Mutable alert data; every property is optional and defaults to null.
 */
package app.form

data class AlertInfos(
    var title: String? = null,
    var subtitle: String? = null,
    var cta: String? = null,
    var imagePath: String? = null
)
