package app.form

/**
 * Defaults to an endlessly repeating animation at normal speed.
 */
class ImageComponent2 (
    override val id: String,
    override val value: String,
    private val imageStyle: ImageStyle,
    override val layoutParams: LayoutParams?,
    private val play: PlayMode = PlayMode.INFINTY,
    private val speed: Float = 1.0F
) : ValueComponent {
}
