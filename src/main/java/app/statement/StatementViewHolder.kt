/*
 * Holds the two statement row types for StatementAdapter. Each wraps its root view in a
 * ComponentBinding, and bind casts contentView back to the concrete component. InfoViewHolder
 * looks up the HorizontalInfo child itself and throws at construction when the child is absent.
 * HeaderViewHolder leaves the lookup to ComponentBinding.bindSimpleCard.
 */
package app.statement

import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComponentBinding
import vc.com.guru.design.component.displayinfo.HorizontalInfo
import vc.com.guru.design.component.displayinfo.HorizontalInfo.HorizontalInfoEntity
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

sealed class StatementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class InfoViewHolder(itemView: View) : StatementViewHolder(itemView) {
        val binding: ComponentBinding

        init {
            val info = ViewBindings.findChildViewById<View>(itemView, R.id.horizontalInfo) as HorizontalInfo?
            if (info == null) {
                val resourceName = itemView.resources.getResourceName(R.id.horizontalInfo)
                // The message names the missing id by its resource name. A layout without
                // horizontalInfo therefore fails when the holder is created, not when it is bound.
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The row root must be a ConstraintLayout, or this cast throws.
            binding = ComponentBinding(itemView as ConstraintLayout, info)
        }

        fun bind(entity: HorizontalInfoEntity) {
            (binding.contentView as HorizontalInfo).bind(entity)
        }
    }

    class HeaderViewHolder(itemView: View) : StatementViewHolder(itemView) {
        val binding: ComponentBinding = ComponentBinding.bindSimpleCard(itemView)

        fun bind(entity: StyledTextEntity) {
            (binding.contentView as TypographyText).bind(entity)
        }
    }
}
