package input

import android.text.method.BaseMovementMethod

/** A movement method that handles no keys or touches, so the cursor stays where the view puts it. */
object AccountListSource : BaseMovementMethod()
