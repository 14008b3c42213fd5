/*
 * Mutable noise settings with a Random; levels default to -1 through 1 in steps of 0.2.
 */
package app.noise

import java.util.Random

class NoiseConfig(
    val random: Random
){
    var decayRate = 0.0

    var decayRateLimit  : Double? = null

    var noiseStart = 0f

    var noiseEnd : Float? = null

    var minLevel = -1f

    var maxLevel = 1.0f

    var step = 0.2f
}
