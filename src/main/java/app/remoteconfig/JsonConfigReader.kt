/*
 * Deserializes the JSON stored under a remote config key into the requested type with Moshi,
 * reporting parse failures and returning null for them.
 */
package app.remoteconfig

import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException

class JsonConfigReader(
    private val configRepository: RemoteConfigRepository,
    private val moshi: Moshi,
    private val errorTracker: ErrorTracker
) {
    fun <T : Any> readJson(key: String, entityType: Class<T>): T? {
        val json = configRepository.getAllConfigs()?.get(key)?.asString() ?: ""
        val jsonAdapter = moshi.adapter(entityType)
        return try {
            // A JSON null literal also yields null, which callers cannot tell apart from a
            // failure.
            jsonAdapter.fromJson(json)
        } catch (e: JsonDataException) {
            errorTracker.reportException(e)
            null
        } catch (e: IOException) {
            errorTracker.reportException(e)
            null
        }
    }
}
