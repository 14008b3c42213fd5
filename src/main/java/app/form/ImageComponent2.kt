/*
 * Image component with size style and layout, whose play mode defaults to INFINTY and speed to
 * 1.0.
 */
package app.form

class ImageComponent2 (
    override val id: String,
    override val value: String,
    val imageStyle: ComponentSize,
    override val layoutParams: LayoutParams?,
    val play: PlayMode = PlayMode.INFINTY,
    val speed: Float = 1.0F
) : ValueComponent {
}
