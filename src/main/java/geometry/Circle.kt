package geometry

/** The y coordinate of the point at [angle] (radians) on a circle of [radius] around [centerY]. */
fun yOnCircle(angle: Double, radius: Double, centerY: Double): Double = centerY + Math.sin(angle) * radius
