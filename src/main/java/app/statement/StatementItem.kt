package app.statement

import vc.com.guru.design.component.displayinfo.HorizontalInfo.HorizontalInfoEntity
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

/**
 * A row of the statement list; [viewType] is the layout of the row.
 */
sealed class StatementItem(val viewType: Int) {
    /**
     * Each subtype fixes its layout, which the adapter uses both to inflate and to choose the
     * holder.
     */
    data class HeaderType(val title: StyledTextEntity) : StatementItem(R.layout.component_simple_card)

    data class ViewType(val horizontalInfoEntity: HorizontalInfoEntity) : StatementItem(R.layout.row_statement)
}
