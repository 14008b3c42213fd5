package stockdetails.ui

import android.view.View

/**
 * Handle view click with a viewModel listener
 */
class ViewClickListener(private val onClick: (View) -> Unit) : (View, () -> Unit) -> Unit {
    /**
     * The view model callback runs before the view's own click handler.
     */
    override fun invoke(view: View, viewModelClick: () -> Unit) {
        viewModelClick() // Call to viewModel
        onClick(view)
    }
}
