/*
 * Expands or collapses a searchable list as its input gains or loses focus. Gaining focus updates
 * the list height, passes false to updateCornerRadius, marks the input expanded and shows the
 * results RecyclerView. It then posts a smooth scroll of the enclosing nested scroll view to the
 * root view's top. Losing focus reverses the corner, expansion and visibility changes but leaves
 * the height and scroll alone.
 */
package searchablelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding
import app.util3.hide
import app.util3.show
import vc.com.guru.design.component.runtime.searchablelist.SearchableListInput

class SearchFocusChangeListener(val fragment: SearchableListView, val binding: DetailRowBinding) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, isInFocus: Boolean) {
        if (isInFocus) {
            fragment.updateListHeight()
            (binding.firstContent as SearchableListInput).updateCornerRadius(false)
            (binding.firstContent as SearchableListInput).setExpanded(true)
            (binding.secondContent as RecyclerView).show()
            fragment.post{
                // A null result from the search skips the scroll.
                fragment.findNestedScrollView(fragment.binding.rootView as View, 0)?.let {
                    it.smoothScrollTo(0,
                        (fragment.binding.rootView as View).top, 250)
                }
            }
        } else {
            (binding.firstContent as SearchableListInput).updateCornerRadius(true)
            (binding.firstContent as SearchableListInput).setExpanded(false)
            (binding.secondContent as RecyclerView).hide()
        }
    }
}
