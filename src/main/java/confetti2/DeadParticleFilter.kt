package confetti2

import confetti.Particle

/**
 * A predicate that is true once a particle's alpha reaches zero or below.
 */
internal object DeadParticleFilter : (Particle) -> Boolean {
    override fun invoke(particle: Particle): Boolean {
        return particle.alpha <= 0//dead
    }

}
