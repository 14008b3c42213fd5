/*
 * Base for emitters: update advances time and fires onEmit once per particle.
 */
package confetti2

abstract class ParticleEmitter {
    var onEmit: (() -> Unit)? = null
    abstract fun update(deltaTime: Float)
    abstract fun isFinished(): Boolean
}
