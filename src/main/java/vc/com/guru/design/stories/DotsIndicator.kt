package vc.com.guru.design.stories

import android.content.Context
import android.util.AttributeSet

/**
 * Dots indicator that shows a dot for every page of its pager, starting at the first page.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : InfiniteDotsIndicator(context, set) {
    /**
     * Replaces the dots with one per page, indexes 0 until count; needs pager set first.
     */
    override fun updateDots() {
        removeAllViews()
        dots.clear()
        addDots(pager!!.count, 0)
    }
}
