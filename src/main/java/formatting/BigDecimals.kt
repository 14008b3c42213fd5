package formatting

import java.math.BigDecimal

/** A billion, above which volumes are shown in billions ("B"). */
val BIG_DECIMAL_BILLION: BigDecimal = BigDecimal(1_000_000_000)

/** A million, above which volumes are shown in millions ("M"). */
val BIG_DECIMAL_MILLION: BigDecimal = BigDecimal(1_000_000)
