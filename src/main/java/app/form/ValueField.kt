package app.form

/**
 * One option of a single selection: value is what is sent when it is picked, name its label.
 */
class ValueField(
    override val id: String,
    override val value: String,
    val name: String,
    override val layoutParams: LayoutParams?
) : ValueComponent
