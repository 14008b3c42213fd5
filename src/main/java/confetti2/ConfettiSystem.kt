/*
 * Turns each emitter tick into a new particle with a randomly chosen position, size, shape, color,
 * speed, direction and spin. The constructor hooks addConfetti onto the emitter's onEmit, so
 * calling the emitter's update is what fills particles. Each particle gets its own copy of the
 * config and velocity settings.
 */
package confetti2

import confetti.Particle
import mathutil.MathUtils
import models.ParticleFactoryConfig
import models.Shape
import models.Size
import models.Vector
import app.noise.JitterConfig
import modules.VelocityConfig
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

internal class ConfettiSystem(
    val location: JitterConfig,
    val velocity: VelocityConfig,
    val gravity: Vector,
    val sizes: Array<Size>,
    val shapes: Array<Shape>,
    val colors: IntArray,
    val config: ParticleFactoryConfig,
    val emitter: ParticleEmitter,
    val startTime: Long = System.currentTimeMillis()
) {
    var active = true
    val random = Random()
    val particles: MutableList<Particle> = ArrayList()

    init {
        // From here on, every onEmit call from the emitter appends one particle.
        emitter.onEmit = ::addConfetti
    }

    private fun addConfetti() {
        // Emitter location
        val x = if (location.maxScale == null) {
            location.minScale
        } else {
            // With a range set, x comes from MathUtils.interpolate with a fresh random fraction;
            // when maxScale is null, x is fixed at minScale.
            val nextFloat = location.random.nextFloat()
            val max = location.maxScale!!
            MathUtils.interpolate(max, location.minScale, nextFloat, location.minScale)
        }
        val y = if (location.maxOffset == null) {
            location.minOffset
        } else {
            val nextFloat = location.random.nextFloat()
            val max = location.maxOffset!!
            MathUtils.interpolate(max, location.minOffset, nextFloat, location.minOffset)
        }
        val start = Vector(x, y)

        // sizes, shapes and colors must be non-empty, because Random.nextInt(0) throws
        // IllegalArgumentException.
        val size = sizes[random.nextInt(sizes.size)]
        val shape = shapes[random.nextInt(shapes.size)].let { s ->
            when (s) {
                is Shape.DrawableShape -> {
                    // A mutated copy keeps each particle's drawable state apart from the others;
                    // without a constant state, the shared drawable is used.
                    val drawable = s.drawable.constantState?.newDrawable()?.mutate() ?: s.drawable
                    Shape.DrawableShape(drawable, s.tint)
                }

                else -> s
            }
        }
        val color = colors[random.nextInt(colors.size)]

        val maxSpeed = velocity.maxSpeeds
        val speed = if (maxSpeed == null) {
            velocity.minSpeeds
        } else {
            // Uniform between min and max: with minSpeeds 2, maxSpeeds 6 and a draw of 0.25, speed
            // is 3.
            velocity.minSpeeds + velocity.random.nextFloat() * (maxSpeed - velocity.minSpeeds)
        }
        val maxAngle = velocity.decayRateLimit
        val angle = if (maxAngle == null) {
            velocity.decayRate
        } else {
            velocity.decayRate + velocity.random.nextDouble() * (maxAngle - velocity.decayRate)
        }
        // angle is in radians, so an angle of 0 points along +x with magnitude speed.
        val velocityVector = Vector(cos(angle).toFloat() * speed, speed * sin(angle).toFloat())

        // Base rotation speed varied by up to +/- rotationVariance
        val rotationFactor = velocity.random.nextFloat() * 2f - 1f
        // Equals rotationSpeed times (1 + rotationVariance × factor), with factor in [-1, 1). A
        // speed of 10 with variance 0.5 gives 5 to just under 15.
        val rotationSpeed =
            velocity.rotationVariance * velocity.rotationSpeed * rotationFactor + velocity.rotationSpeed

        particles.add(
            Particle(
                particleLocation = start,
                color = color,
                size = size,
                shape = shape,
                countTo = config.countTo,
                fadeOut = config.shouldFadeOut,
                velocity = velocityVector,
                continuousRotation = config.continuousRotation,
                accelerate = config.accelerate,
                damping = velocity.damping,
                rotationSpeed = rotationSpeed,
                fadeOutFast = config.fadeOutFast
            )
        )
    }
}
