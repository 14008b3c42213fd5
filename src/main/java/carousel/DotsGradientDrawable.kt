package carousel

import android.graphics.drawable.GradientDrawable

/** A dot's background: a rounded shape whose colour marks the selected page. */
class DotsGradientDrawable : GradientDrawable()
