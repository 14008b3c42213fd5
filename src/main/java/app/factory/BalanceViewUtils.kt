/*
 * Makes a detail row's root layout visible through the show extension.
 */
package app.factory

import app.binding.DetailRowBinding
import app.util3.show

object BalanceViewUtils {
    @JvmStatic
    fun animateLayout(binding: DetailRowBinding, message: String) {
       val layout= binding.constraintLayoutRoot
        layout.show()
    }
}
