/*
 * Describes an open, mutable card component with an image, title and description, each text paired
 * with its own style.
 */
package app.form

open class CardItem(
    override var id: String,
    override var value: String,
    var image: String,
    imageStyle: ComponentSize,
    var title: String,
    var titleStyle: TextStyle2,
    var description: String,
    var descriptionStyle: TextStyle2,
    override var layoutParams: LayoutParams?
): ValueComponent
