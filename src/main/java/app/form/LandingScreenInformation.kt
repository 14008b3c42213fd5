/*
 * Holds a landing screen's title, description and call-to-action text.
 */
package app.form

data class LandingScreenInformation(
    var title: String,
    var description: String,
    var ctaText: String
)
