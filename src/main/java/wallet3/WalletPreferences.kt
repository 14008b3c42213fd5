/*
 * Gives the PreferenceStore base a private preferences file named wallet-prefs, which is opened
 * lazily on first access and then reused.
 */
package wallet3

import android.content.Context
import android.content.SharedPreferences
import app.api.PreferenceStore
import com.squareup.moshi.Moshi

class WalletPreferences(val context: Context, val moshi: Moshi) : PreferenceStore() {
    val sharedPreferences by lazy {
        context.getSharedPreferences("wallet-prefs", Context.MODE_PRIVATE)
    }

    override fun getPreferences(): SharedPreferences {
        return sharedPreferences
    }
}
