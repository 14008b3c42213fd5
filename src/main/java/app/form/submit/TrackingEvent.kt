/*
 * Adds two FormEvent kinds: Screen carries a nullable name, and Click carries nullable screen and
 * tracking names.
 */
package app.form.submit

/**
 * Being sealed, a `when` over it can cover Screen and Click without an else branch.
 */
sealed class TrackingEvent(
) : FormEvent() {
    data class Screen(
        val name: String?
    ) : TrackingEvent()

    data class Click(
        val screenName: String?,
        val trackingName: String?
    ) : TrackingEvent()
}
