package vc.com.guru.design.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ComponentBinding
import app.flow.ColorResolver
import app.flow.dpToPx
import app.util3.show
import carousel.DotsGradientDrawable
import carousel.OnPageChangeListenerHelper
import vc.com.guruapp.R

/**
 * View that shows a dot for the pages of its [Pager] and highlights the current page.
 */
open class InfiniteDotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     *
     *
     * Backing [Pager] for this indicator
     */
    var pager: Pager? = null

    /**
     *
     *
     * Collection of [views][ImageView]
     */
    val dots = ArrayList<ImageView>()

    /**
     *
     *
     * Scale of the dots
     */
    private var dotScale = 3f

    /**
     *
     *
     * Size of the dots
     */
    private val dotSize = 6.0f.dpToPx()

    /**
     *
     *
     * Margin around the dots
     */
    private val dotMargin = 4.0f.dpToPx()

    /**
     *
     *
     * Radius of the dots
     */
    private val cornerRadius = dotSize / 2f

    /**
     *
     *
     * Default color for the selected dot
     */
    private var selectedColor = ColorResolver.resolveColor(this, R.color.grayscale_gray_500)

    /**
     *
     *
     * Default color for all unselected dot
     */
    private var unselectedColor = ColorResolver.resolveColor(this, R.color.grayscale_gray_400)

    /**
     * Performs the creation of the dots
     *
     * @param count The index after the last dot to create
     * @param first The index of the first dot to create
     */
    fun addDots(count: Int, first: Int) {
        // An empty or reversed range adds nothing, e.g. first 0 with count 0.
        if (first >= count) return
        var i = first
        while (i < count) {
            // Inflated without attaching, so the root is added only after its dot is set up below.
            val layoutDot = LayoutInflater.from(context).inflate(R.layout.dot_layout, this, false)
            val view: View = layoutDot
            // The layout must contain R.id.dot; otherwise this throws with the resource name.
            val dot = ViewBindings.findChildViewById(view, R.id.dot) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.dot),
                )
            val binding = ComponentBinding(
                view as RelativeLayout,
                dot,
            )
            // The cast needs the dot's parent in dot_layout to be a RelativeLayout. Width and
            // height are 6dp in pixels, with 4dp margins on the left and right only.
            val params = dot.layoutParams as RelativeLayout.LayoutParams
            params.width = dotSize.toInt()
            params.height = dotSize.toInt()
            params.setMargins(dotMargin.toInt(), 0, dotMargin.toInt(), 0)
            // Each dot gets its own drawable so updateDot can recolor one dot without touching the
            // others; a radius of half of dotSize makes it round.
            val cornerRadius = DotsGradientDrawable()
            cornerRadius.setCornerRadius(this.cornerRadius)
            // Only the dot whose index equals the pager's current position starts selected.
            cornerRadius.setColor(if (pager!!.getCurrentPosition() == i) selectedColor else unselectedColor)
            dot.setBackgroundDrawable(cornerRadius)
            // Dots and child views are appended in the same order, which updateDots relies on when
            // it removes from the end of both.
            dots.add(dot)
            addView(binding.root)
            i++
        }
    }

    /**
     * Update a dot on the "i" index
     *
     * @param i The index of the dot being updated
     */
    fun updateDot(i: Int) {
        // Before the pager has pages there is no dot to update.
        val dot = dots.getOrNull(i) ?: return
        // The cast relies on the background set in addDots.
        val cornerRadius = dot.background as DotsGradientDrawable
        if (i != pager!!.getCurrentPosition()) {
            cornerRadius.setColor(unselectedColor)
        } else {
            cornerRadius.setColor(selectedColor)
        }
        setViewProperties(dot, cornerRadius)
    }

    /**
     * Sets the background of the [ImageView] and redraws it
     *
     * @param view The dot to update
     * @param cornerRadius The background drawable of the dot
     */
    private fun setViewProperties(view: ImageView, cornerRadius: DotsGradientDrawable) {
        view.setBackgroundDrawable(cornerRadius)
        view.invalidate()
    }


    /**
     * Refresh the current pager saved in [pager]
     */
    fun refreshPager() {
        // Nothing to draw until setViewPager has set pager.
        if (pager == null) {
            return
        }
        // Runs later on the view's message queue; the position is read when the runnable runs, not
        // when it was posted.
        post { // Update the dots
            updateDots()
            // Update position
            val pos = pager!!.getCurrentPosition()
            // A pager with no pages yet has no dot to update.
            if (pos in dots.indices) updateDot(pos)
        }
    }

    /**
     * Update all the dots indicated by the [dots] collection if needed
     */
    open fun updateDots() {
        // Ajust dots to the number of pages
        if (dots.size < pager!!.count) { // 2 0f 3
            addDots(pager!!.count, dots.size)
        } else if (dots.size > pager!!.count) { // 3 of 2
            // Removes one trailing view and one trailing dot per step, so both lists keep the same
            // length.
            val dotsToDelete = dots.size - pager!!.count
            if (dotsToDelete > 0) {
                for (i in 0 until dotsToDelete) {
                    removeViewAt(childCount - 1)
                    dots.removeAt(dots.size - 1)
                }
            }
        }
        val firstChild = getChildAt(0)
        if (firstChild != null) {
            firstChild.show()
        }
    }

    /**
     * Also refreshes on attach, so a pager set while detached is drawn once attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshPager()
    }

    /**
     *
     *
     * Sets up this indicator with a ViewPager2
     *
     * @param viewPager
     * The ViewPager2 to attach to the indicator
     */
    fun setViewPager(viewPager: ViewPager2) {
        // The adapter must exist before the observer can be registered on it.
        if (viewPager.getAdapter() == null) {
            throw IllegalStateException(
                "You have to set an adapter to the view pager before initializing the dots indicator !",
            )
        }
        // Refresh the dots whenever the adapter data changes
        viewPager.getAdapter()!!.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Only onChanged is overridden; item range inserts or removals do not refresh the
                // dots.
                override fun onChanged() {
                    refreshPager()
                }
            },
        )
        // Assigned before refreshPager, which returns early while pager is null.
        pager = ViewPager2Pager(viewPager)
        refreshPager()
    }

    /**
     * Wrapper interface over the pager that backs this indicator.
     */
    interface Pager {

        fun addPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper)
        fun removePageChangeListener()
        fun hasItems(): Boolean
        /**
         * count is the number of pages; getCurrentPosition is a zero-based index into them.
         */
        val count: Int
        fun getCurrentPosition(): Int
    }

    /**
     * Class that implements the methods of the [InfiniteDotsIndicator.Pager] interface to
     * encapsulate the use of the [ViewPager2] class.
     */
    private class ViewPager2Pager(private val pager: ViewPager2) : Pager {
        override fun addPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
                PageChangeListener(onPageChangeListenerHelper)
            pager.registerOnPageChangeCallback(onPageChangeCallback)
            // Kept so removePageChangeListener can unregister it; only the latest callback is
            // stored.
            listener = onPageChangeCallback
        }

        override fun getCurrentPosition(): Int {
            return pager.currentItem
        }

        override fun removePageChangeListener() {
            // Does nothing when no callback has been added.
            listener?.also { pager.unregisterOnPageChangeCallback(it) }
        }

        override fun hasItems(): Boolean {
            // Throws if the pager has no adapter, while count falls back to 0.
            return pager.adapter?.itemCount!! > 0
        }

        override val count: Int
            get() = pager.adapter?.itemCount ?: 0

        private var listener: ViewPager2.OnPageChangeCallback? = null

        private class PageChangeListener(private val helper: OnPageChangeListenerHelper) :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Only scroll progress is forwarded; positionOffsetPixels, selections and state
                // changes are dropped.
                helper.onPageScrolled(position, positionOffset)
            }
        }
    }
}
