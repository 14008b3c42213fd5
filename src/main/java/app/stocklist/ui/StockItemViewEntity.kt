/*
 * Display data for one stock row, compared field by field through data class equality; its label
 * is the content id, not the title.
 */
package app.stocklist.ui

import app.label.LabelProvider
import vc.com.guru.app.stocklist.view.StockListSubtitle
import vc.com.guru.app.stocklist.view.StockListTitle

data class StockItemViewEntity(
    val titleViewEntity: StockListTitle.TextViewEntity,
    val subtitleViewEntity: StockListSubtitle.TextViewEntity,
    val isSelected: Boolean,
    val contentId: String
): LabelProvider {
    override fun getLabel(): String = contentId
}
