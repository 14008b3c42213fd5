/*
 * Holds the mutable settings for a confetti burst on a KonfettiView. Its position and angle
 * generators share one Random, and it also carries the particle look, particle options, emitter
 * config and a constant force.
 */
package confetti

import android.graphics.Color
import emitter.EmitterConfig
import models.ConfettiConfig
import models.Shape
import models.Size
import models.Vector
import nl.dionsegijn.konfetti.KonfettiView
import app.noise.JitterConfig
import app.noise.NoiseConfig
import java.util.Random

class ConfettiSystem(val konfettiView: KonfettiView) {

    private val random = Random()
    var positionGenerator = JitterConfig(random)
    var angleGenerator = NoiseConfig(random)

    // Confetti specific properties
    var colors = intArrayOf(Color.RED)
    var sizes = arrayOf(Size(16))
    var shapes = arrayOf<Shape>(Shape.Default)

    // Particle config
    var particleOptions = ConfettiConfig()
    /**
     * Must be assigned before it is first read, or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var emitterConfig: EmitterConfig

    var force: Vector = Vector(0.0F, 0.01F)
}
