package viewext

import android.view.View
import androidx.annotation.DimenRes

fun View.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
