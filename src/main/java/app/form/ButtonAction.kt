/*
 * Holds a button label with an optional action and tracking name.
 */
package app.form

data class ButtonAction(
    var text: String,
    var action: String? = null,
    var trackingName: String? = null,
)
