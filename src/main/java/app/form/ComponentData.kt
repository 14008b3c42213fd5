/*
 * Open value component that adds a text style to its id and value.
 */
package app.form

open class ComponentData (
    override var id: String,
    override var value: String,
    var style: TextStyle2,
    override var layoutParams: LayoutParams?
): ValueComponent
