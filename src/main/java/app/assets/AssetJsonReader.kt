/*
 * Reads a JSON asset as text and parses it with Moshi into a list of string maps; an IOException
 * while reading yields null.
 */
package app.assets

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.viewmodel.ViewModelScopes
import java.io.IOException

class AssetJsonReader(
    private val context: Context,
    private val moshi: Moshi
) {
    fun readJsonList(fileName: String): List<Map<String, String>>? {
        val jsonString = try {
            ViewModelScopes.readAssetText(context, fileName)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // Moshi needs the full nested type here, since the Kotlin type arguments are erased at
        // runtime.
        val type = Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        )
        val adapter = moshi.adapter<List<Map<String, String>>>(type)
        return adapter.fromJson(jsonString)
    }
}
