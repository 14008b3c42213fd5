/*
 * Lays out stock cards in a horizontal list sized from the screen width. The view's height is that
 * width divided by 2.5, and rowWidth and rowHeight give each card's size after margins. All sizes
 * are computed once, at construction.
 */
package vc.com.guru.app.base.view.stockcard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.decor.MediumMarginDecoration
import kotlin.math.ceil
import extensions.getDimension
import vc.com.guruapp.R

internal class StockCardRecyclerView  @JvmOverloads constructor(
    context: Context,
    attr : AttributeSet?
): RecyclerView(context, attr, 0) {

    internal var rowWidth: Int = -1
    internal var rowHeight: Int = -1

    init {

        val displayMetrics = DisplayMetrics()
        // Screen metrics come from the first activity found in the context chain.
        run {
            var myContext: Context? = context
            // If no Activity wraps the context, displayMetrics keeps its zero defaults, so every
            // size below comes out zero or negative.
            while (myContext is ContextWrapper) {
                if (myContext is Activity) {
                    val activity = myContext as Activity?
                    val windowManager = activity!!.windowManager
                    if (windowManager != null) {
                        val display = windowManager.defaultDisplay
                        if (display != null) {
                            display.getMetrics(displayMetrics)
                        }
                    }
                    break
                }
                myContext = myContext.baseContext
            }
        }
        val width = displayMetrics.widthPixels

        // Two and a half cards fit into the screen width.
        val stocksPerPage = 2.5f


        layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (displayMetrics.widthPixels / stocksPerPage).toInt(),
        )

        // ceil(2.5f) is 3, so three medium margins are subtracted: a width of 1080 with a margin
        // of 16 gives (1080 - 48) / 2.5 = 412 px per card.
        val spaceBetweenStocks = ceil(2.5f) * getDimension(R.dimen.medium_margin)
        rowWidth = ((width - spaceBetweenStocks) / stocksPerPage).toInt()
        // Height keeps a 127:120 ratio to width, so a width of 412 gives 436.
        rowHeight = (rowWidth * 127) / 120

        addItemDecoration(MediumMarginDecoration())
    }
}
