/*
 * Wraps a list of screen steps, exposed as its FormStep components.
 */
package app.form

data class FlowStruct(
    override val requestSettings: RequestSettings?,
    val screens: List<Step>
) : FormStep {
    override val components: List<Step>
        get() = screens
}
