/*
 * Stores, in one process-wide mutable field, the id the CleverTap SDK reports through its init
 * callback.
 */
package analytics

import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener

/**
 * Keeps the CleverTap id once the SDK hands it over.
 */
object CleverTapIdListener : OnInitCleverTapIDListener {
    var cleverTapId: String? = null

    override fun onInitCleverTapID(cleverTapID: String?) {
        cleverTapId = cleverTapID
    }
}
