/*
 * Shared BigDecimal constants for a million and a billion.
 */
package currency

import java.math.BigDecimal

object Magnitudes {

    val MILLION = BigDecimal(1_000_000)
    val BILLION = BigDecimal(1_000_000_000)
}
