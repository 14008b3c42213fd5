/*
 * Helpers grouped in one object: a view model's coroutine scope, reading a bundled asset as text,
 * and opening a URL in another app.
 */
package app.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    /**
     * The view model's own scope, cancelled when the view model is cleared.
     */
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * Reads the whole asset as UTF-8 text. use closes the reader and the stream even on failure,
     * and a missing file throws from open.
     */
    fun readAssetText(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }

    fun openUrl(context: Context, url: String) {
        // ACTION_VIEW lets the system pick the app for the URL. If no app can open it,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
