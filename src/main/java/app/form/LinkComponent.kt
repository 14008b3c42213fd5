/*
 * Display component for a link, with a tracking name and a button style that defaults to MAIN.
 */
package app.form

open class LinkComponent(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var linkName: String,
    override var layoutParams: LayoutParams? = null,
    var trackingName: String,
    var style: ButtonStyle = ButtonStyle.MAIN
) : DisplayComponent
