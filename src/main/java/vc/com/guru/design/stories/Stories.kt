/*
 * Shows a list of stories in a horizontal ViewPager2 that loops, with a dots indicator and a timer
 * that advances the pages. setStories wraps the list with a copy of its last story in front and a
 * copy of its first story at the end. A page callback jumps from those copies to the real pages
 * and reports user swipes through the next and previous callbacks. A StoryTimer calls autoSwiper
 * and is restarted on every page selection. The timer is dropped on ON_PAUSE and rebuilt on
 * ON_RESUME. setOnNewsClicked must run before setStories, because the adapter reads onClick when
 * it is first created.
 */
package vc.com.guru.design.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import carousel.StoriesAdapter
import carousel.StoryItem
import carousel.StoryTimer
import databinding.StoriesBinding
import java.util.concurrent.TimeUnit
import vc.com.guruapp.R

/**
 * View that swipes through stories in a looping pager with a dots indicator and a timer
 * that moves on to the next story.
 */
class Stories @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr), LifecycleObserver {
    /**
     *
     *
     * The stories with the last one copied in front and the first one copied at the end,
     * so that the pager can loop
     */
    private lateinit var storiesList: List<StoryItem>
    var binding: StoriesBinding

    private lateinit var onClick: (String) -> Unit

    private val adapter: StoriesAdapter by lazy {
        StoriesAdapter(onClick)
    }

    /**
     * Scroll states seen since the last page selection. onPageSelected looks in it for state 1
     * (dragging) to tell user swipes from changes made in code, and clears it after each
     * selection.
     */
    private val pageHistory = ArrayList<Int>()
    private var storyTimer: StoryTimer? = null
    /**
     * Turned into 10000 ms when the timer is created.
     */
    private val storyDurationSeconds = 10L
    private var nextSwipedCallback: (() -> Unit)? = null
    private var previousSwipedCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.stories, this)
        val dotsIndicator = ViewBindings.findChildViewById(this, R.id.dots_indicator) as InfiniteDotsIndicator?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.dots_indicator),
            )
        val viewPager2 = ViewBindings.findChildViewById(this, R.id.storiesImage) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.storiesImage),
            )
        binding = StoriesBinding(
            this,
            dotsIndicator,
            viewPager2,
        )
    }


    /**
     *
     *
     * Binds the stories to the pager and the dots indicator and starts the story timer
     */
    fun setStories(viewEntity: ViewEntity) {
        val storiesImageLoopingViewPager2 = binding.storiesImage

        // For stories A, B, C this gives C, A, B, C, A: five pages, with the real stories at
        // indexes 1 to 3. At least one story is needed, because an empty list makes the index -1
        // throw.
        storiesList = listOf(viewEntity.stories[viewEntity.stories.size - 1]) +
                viewEntity.stories + listOf(viewEntity.stories[0])

        storiesImageLoopingViewPager2.setAdapter(adapter)
        storiesImageLoopingViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        storiesImageLoopingViewPager2.setOffscreenPageLimit(3)
        adapter.submitList(storiesList)
        // Starts on index 1, the first real story, without animation, before the indicator reads
        // the current position.
        storiesImageLoopingViewPager2.setCurrentItem(1, false)
        // setViewPager throws IllegalStateException unless the adapter was already set above.
        binding.dotsIndicator.setViewPager(storiesImageLoopingViewPager2)

        restartStoryTimer()


        storiesImageLoopingViewPager2.registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {



                override fun onPageScrollStateChanged(state: Int) {
                    pageHistory.add(state)
                    // Jump from the copied edge pages to the real ones
                    if (state == 0 || state == 1) {
                        // State 0 is idle and state 1 is dragging. With C, A, B, C, A, landing on
                        // 0 jumps to 3 (the real C) and landing on 4 jumps to 1 (the real A).
                        when (storiesImageLoopingViewPager2.currentItem) {
                            0 -> storiesImageLoopingViewPager2.setCurrentItem(
                                storiesList.size - 2, false
                            )

                            storiesList.size - 1 -> storiesImageLoopingViewPager2.setCurrentItem(
                                1, false
                            )
                        }
                    }
                }


                private var lastPosition: Int = INITIAL_PAGE
                override fun onPageSelected(position: Int) {
                    // Swipes are only reported when the page was dragged (scroll state 1)
                    if (pageHistory.contains(1)) {
                        // On a copied edge page the swipe is reported and the method returns
                        // before lastPosition is updated or the timer is restarted. The later jump
                        // selects the real page again, and by then the history has been cleared,
                        // so no second swipe is reported.
                        if (position == 0) {
                            previousSwipedCallback?.invoke()
                            pageHistory.clear()
                            return
                        }
                        if (position == storiesList.size - 1) {
                            nextSwipedCallback?.invoke()
                            pageHistory.clear()
                            return
                        }
                        if (lastPosition == position) return
                        // For example, a drag from 1 to 2 reports next, and a drag from 2 to 1
                        // reports previous.
                        if (lastPosition < position) {
                            nextSwipedCallback?.invoke()
                        } else if (lastPosition > position) {
                            previousSwipedCallback?.invoke()
                        }
                    }
                    lastPosition = position
                    pageHistory.clear()
                    // Any selection restarts the countdown, whether it comes from a drag, the
                    // timer or an edge jump.
                    storyTimer?.restart()

                }

            },
        )
    }

    /**
     * Creates the timer only when none exists, which happens on the first call and after
     * pauseTimer has cleared it.
     */
    fun restartStoryTimer() {
        if (storyTimer == null) {
            storyTimer = StoryTimer(
                TimeUnit.SECONDS.toMillis(storyDurationSeconds), this::autoSwiper
            )
        }
        storyTimer?.restart()

    }

    private fun autoSwiper() {
        val currentItem = binding.storiesImage.currentItem
        // Moves one page forward with animation. Reaching the trailing copy leads to the jump back
        // to index 1 once the pager is idle, so the auto-advance loops.
        if (currentItem < storiesList.size - 1) {
            binding.storiesImage.currentItem = currentItem + 1
        } else {
            storyTimer?.stop()
        }
    }

    /**
     * Must be called before setStories: the adapter is created lazily from onClick, and reading
     * it unset throws.
     */
    fun setOnNewsClicked(onClick: (String) -> Unit) {
        // The lazy adapter captures this value on its first access. A later call changes what
        // onNewsClicked returns but not the adapter's handler.
        this.onClick = onClick
    }

    /** Called with a story's link when it is tapped; it must be set before setStories. */
    @set:JvmName("assignOnNewsClicked")
    var onNewsClicked: (String) -> Unit
        get() = onClick
        set(value) = setOnNewsClicked(value)

    /** Called when the user swipes on to the next story. */
    @set:JvmName("assignOnNextStorySwiped")
    var onNextStorySwiped: (() -> Unit)?
        get() = nextSwipedCallback
        set(value) {
            nextSwipedCallback = value
        }

    /** Called when the user swipes back to the previous story. */
    @set:JvmName("assignOnPreviousSwiped")
    var onPreviousSwiped: (() -> Unit)?
        get() = previousSwipedCallback
        set(value) {
            previousSwipedCallback = value
        }

    fun setOnNextStorySwiped(onNextSwiped: () -> Unit) {
        nextSwipedCallback = onNextSwiped
    }

    fun setOnPreviousSwiped(onPreviousSwiped: () -> Unit) {
        previousSwipedCallback = onPreviousSwiped
    }

    /**
     * Two entities are equal and hash alike exactly when their story lists are equal.
     */
    class ViewEntity(val stories: List<StoryItem>) {
        override fun toString(): String {
            return "ViewEntity(stories=$stories)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewEntity) return false
            if (stories != other.stories) return false

            return true
        }

        override fun hashCode(): Int {
            return stories.hashCode()
        }
    }

    /**
     * Ends the timer and discards it, so the ON_RESUME handler builds a fresh one through
     * restartStoryTimer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseTimer() {
        this.storyTimer?.end()
        this.storyTimer = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startTimer() {
        restartStoryTimer()
    }


    companion object {
        /**
         *
         *
         * Default position
         */
        private const val INITIAL_PAGE = 0
    }
}
