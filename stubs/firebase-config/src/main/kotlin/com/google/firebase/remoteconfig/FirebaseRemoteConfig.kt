// Stand-in for Firebase Remote Config (not served by the registries here): only the members the app calls.
// It fetches the values from the config server (the stand-in backend, through the host setting) and keeps them
// in memory; before a fetch, or when it fails, no values are active, as with the real one and no defaults.
package com.google.firebase.remoteconfig

import app.config.urls.HostSetting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.net.URL
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var active: Map<String, FirebaseRemoteConfigValue> = emptyMap()

    /** The active values by key. */
    val all: Map<String, FirebaseRemoteConfigValue> get() = active

    /** Fetches the values and activates them; the task's result tells whether values were activated. */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Thread {
            try {
                val entries = JSONObject(URL(HostSetting.url(FETCH_URL)).readText()).getJSONObject("entries")
                active = entries.keys().asSequence().associateWith { Value(entries.getString(it)) }
                // Always true on success, whereas the real fetchAndActivate gives false when the
                // fetched values were already active.
                source.setResult(true)
            } catch (e: Exception) {
                source.setException(e)
            }
        }.start()
        return source.task
    }

    private class Value(private val value: String) : FirebaseRemoteConfigValue {
        override fun asString() = value
        /**
         * Any value outside the true set gives false, whereas the real one throws unless the value
         * is a known false word.
         */
        override fun asBoolean() = value.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
        override fun asLong() = value.toLong()
        override fun asDouble() = value.toDouble()
    }

    companion object {
        private const val FETCH_URL = "https://remoteconfig.example/remote-config"
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
