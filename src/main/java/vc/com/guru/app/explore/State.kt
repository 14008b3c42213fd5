/*
 * Holds one load's loading flag, data and error; it counts as successful only when data is present
 * with no error and no loading.
 */
package vc.com.guru.app.explore

import androidx.annotation.Keep

@Keep
data class State<T>(
    val loading: Boolean = false,
    val data: T? = null,
    val error: String? = null
) {
    val isSuccessful = error == null && loading.not() && data != null
}
