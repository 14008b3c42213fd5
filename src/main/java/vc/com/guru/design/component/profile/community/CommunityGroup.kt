package vc.com.guru.design.component.profile.community

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.ViewUtils
import vc.com.guru.design.component.image.FlexibleImage
import vc.com.guruapp.R

class CommunityGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultValue: Int = 0
) : ConstraintLayout(context, attributeSet, defaultValue) {

    /**
     * Starts empty; this class never fills it.
     */
    val items = mutableListOf<FlexibleImage>()

    init {
        // Padding is the same resource value at top and bottom, with no horizontal padding.
        ViewUtils.getDimensionPixelSize(this, R.dimen.large_padding).apply {
            setPadding(0, this, 0, this)
        }

        background = ViewUtils.getDrawable(this, R.drawable.shape_guru_card_without_padding)
    }

    data class ViewEntity(
        val itemList: List<CommunityItem<String>>
    )

    /**
     * Every field shares the one type T, so the action receives a value of the same type as the
     * image name, link and content id.
     */
    data class CommunityItem<T>(
        val imageName: T, val link: T, val contentId: T, val action: (T) -> Unit
    )
}
