package walletdata

import androidx.annotation.AttrRes
import text.TextValue

/** One column of a wallet summary: its label, its value and the value's colour (a theme attribute). */
data class ColumnData(val label: TextValue, val value: TextValue, @AttrRes val valueColor: Int)
