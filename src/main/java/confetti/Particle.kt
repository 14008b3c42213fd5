/*
 * Stores the state of one confetti particle: position, motion, color, shape and size. The
 * constructor converts the size from dp to pixels using the system display density. When wobble is
 * on, it also picks a random wobble speed. The other flags and fields are only held here, for
 * other code to read and update.
 */
package confetti

import android.content.res.Resources
import android.graphics.Paint
import models.Shape
import models.Size
import models.Vector
import kotlin.random.Random

/**
 * Represents a particle which has a position, velocity and size.
 */
class Particle(
    var location: Vector,
    val color: Int,
    size: Size,
    val shape: Shape,
    var lifetimeMillis: Long = -1,
    val fadeOut: Boolean = true,
    var acceleration: Vector = Vector(0f, 0f),
    var velocity: Vector = Vector(0f, 0f),
    hasWobble: Boolean = true,
    val hasBounce: Boolean = true,
    val rotationSpeed: Float = -1f,
    wobbleSpeedFactor: Float = 1f,
    val hasTilt: Boolean = true
) {

    var spin: Float = 0f
    val paint: android.graphics.Paint
    val density: Float = Resources.getSystem().displayMetrics.density
    val sizeHeight: Float = size.height
    var sizePx: Float = size.sizeInDp * Resources.getSystem().displayMetrics.density

    var initialSize: Float = sizePx
    var wobbleSpeed: Float = 0f
    var fadeDelay: Float = 60f
    var alpha: Int = 255

    init {
        paint = Paint()
        val windStrength = density * 0.29f
        val windVariability = 3 * windStrength

        if (hasWobble) {
            // With density 2, windStrength is 0.58 and windVariability is 1.74, so the wobble
            // speed falls in [0.58, 2.32) before it is multiplied by wobbleSpeedFactor.
            wobbleSpeed = (Random.nextFloat() * windVariability + windStrength) *
                wobbleSpeedFactor
        }

        paint.color = color
    }
}
