/*
 * Shows a padded card holding a row of tappable icons, one per CommunityItem. Each bind call
 * removes the icons that items holds, then builds a FlexibleImage for every item. Each new icon is
 * chained to the end of the previous one with ConstraintLayout constraints, so the order of
 * itemList is the order left to right.
 */
package vc.com.guru.design.component.profile.community

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.ViewUtils
import app.imagesource.ImageSource
import vc.com.guru.design.component.image.FlexibleImage
import vc.com.guruapp.R

class CommunityGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultValue: Int = 0
) : ConstraintLayout(context, attributeSet, defaultValue) {

    /**
     * The icons of the last bound entity, in order.
     */
    val items = mutableListOf<FlexibleImage>()

    init {
        // Adds large padding on the top and bottom and none on the sides.
        ViewUtils.getDimensionPixelSize(this, R.dimen.large_padding).apply {
            setPadding(0, this, 0, this)
        }

        background = ViewUtils.getDrawable(this, R.drawable.shape_guru_card_without_padding)
    }

    data class CommunityGroupEntity(
        val itemList: List<CommunityItem<String>>
    )

    /** Lays the items' icons out in a row; a tap hands the item's link to its action. */
    fun bind(entity: CommunityGroupEntity) {
        /**
         * Removes only the views recorded in items, so a rebind replaces the old icons instead of
         * stacking new ones next to them.
         */
        items.forEach { removeView(it) }
        items.clear()
        val size = ViewUtils.getDimensionPixelSize(this, R.dimen.pill_button_size)
        entity.itemList.forEach { item ->
            val image = FlexibleImage(context).apply {
                // Each icon needs its own id, because the next icon's startToEnd constraint refers
                // to it.
                id = generateViewId()
                contentDescription = item.link
                applyImage(ImageSource.NameSource(item.imageName))
                // The tap handler receives the item's link as its argument.
                setOnClickListener { item.action(item.link) }
            }
            addView(image, LayoutParams(size, size).apply {
                topToTop = LayoutParams.PARENT_ID
                // With three items A, B and C: A is pinned to the parent's start, B to A's end and
                // C to B's end.
                items.lastOrNull()?.let { startToEnd = it.id } ?: run { startToStart = LayoutParams.PARENT_ID }
                // Every icon gets this start margin, the first one included, so the row is inset
                // from the card's edge.
                marginStart = ViewUtils.getDimensionPixelSize(this@CommunityGroup, R.dimen.large_padding)
            })
            items.add(image)
        }
    }

    data class CommunityItem<T>(
        val imageName: T, val link: T, val contentId: T, val action: (T) -> Unit
    )
}
