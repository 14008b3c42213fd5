/*
 * Shows three label and value columns, each filled from a ColumnData record by one shared helper.
 * bind passes each entity column to the matching row of the inflated binding. bindColumns puts the
 * label in the row's secondContent with default styling, and puts the value, with its color and
 * body font, in firstContent.
 */
package vc.com.guru.design.component.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AlertBottomSheetBinding
import app.binding.DetailRowBinding
import font.FontStyle
import app.ticker.BaseEntityTextView
import walletdata.ColumnData
import vc.com.guru.design.component.text.RegularText
import vc.com.guru.design.component.text.SmallText

class WalletColumnData @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    val binding: AlertBottomSheetBinding = AlertBottomSheetBinding.inflate(LayoutInflater.from(context), this)

    data class WalletColumnDataEntity(
        val firstColumn: ColumnData,
        val secondColumn: ColumnData,
        val thirdColumn: ColumnData,
    )

    fun bind(entity: WalletColumnDataEntity) {
        binding.firstColumn.bindColumns(entity.firstColumn)
        binding.secondColumn.bindColumns(entity.secondColumn)
        binding.thirdColumn.bindColumns(entity.thirdColumn)
    }

    /**
     * The casts assume each row uses SmallText for secondContent and RegularText for firstContent.
     * Any other view type there throws ClassCastException when bind runs.
     */
    fun DetailRowBinding.bindColumns(data: ColumnData) {
        (secondContent as SmallText).onValue(
            BaseEntityTextView.ViewEntity(data.label)
        )
        (firstContent as RegularText).onValue(
            BaseEntityTextView.ViewEntity(data.value, data.valueColor, FontStyle.BodyStyle)
        )
    }
}
