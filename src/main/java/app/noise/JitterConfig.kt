/*
 * Mutable scale and offset bounds with a Random; both maximums start as null.
 */
package app.noise

import java.util.Random

class JitterConfig(
    val random: Random
){

    var minScale = 0f

    var maxScale : Float? = null

    var minOffset = 0f

    var maxOffset : Float? = null
}
