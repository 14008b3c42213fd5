/*
 * Holds an id, a value, a layout, a space type and an ordered list of child components, all as
 * mutable properties.
 */
package app.form

class ContainerComponent(id: String, value: String, layout: LayoutParams?,  stack: List<ValueComponent>,
                         spaceType: SpaceType): ValueComponent {

    override var id = id

    override var value = value

    /**
     * Layout params come from layout, so setting either one changes both.
     */
    override val layoutParams: LayoutParams?
        get() = layout

    var layout = layout

    var stack: List<ValueComponent> = listOf()
        set(value) {
            field = value
        }

    /**
     * Routes the constructor's stack through the setter, replacing the initial empty list.
     */
    init {
        this.stack = stack
    }

    var spaceType = spaceType
}
