/*
 * Small view helpers: a dimension resource as whole pixels, and the error card shown with its
 * retry action wired.
 */
package viewext

import android.view.View
import androidx.annotation.DimenRes
import databinding.CardBinding

fun View.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Shows the error card; its try-again button runs retry.
 */
fun CardBinding.bindErrorState(retry: () -> Unit) {
    retryButton.setOnClickListener { retry() }
    root.visibility = View.VISIBLE
}
