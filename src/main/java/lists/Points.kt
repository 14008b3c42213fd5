package lists

/**
 * At most [points] items, evenly spread over the list and keeping its first and last; null keeps
 * them all.
 */
fun <T> List<T>.takePoints(points: Int?): List<T> =
    if (points == null || size <= points || points < 2) this
    else List(points) { this[it * (size - 1) / (points - 1)] }
