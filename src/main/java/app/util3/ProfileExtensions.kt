package app.util3

import androidx.annotation.StringRes
import app.form.AuthState
import app.form.SectionProvider
import org.json.JSONObject

/** True when the item is shown to users in this sign-in state. */
fun SectionProvider.hasAuthState(state: AuthState): Boolean = sections?.contains(state) == true

/** The text under key, or null when the key is absent or holds null. */
fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

fun create(@StringRes id: Int) = TextFactory.fromResource(id)
