/*
 * Helpers for profile items: filtering by sign-in state and building resource texts. A null
 * sections list counts as not shown.
 */
package app.util3

import androidx.annotation.StringRes
import app.form.AuthState
import app.form.SectionProvider

/** True when the item is shown to users in this sign-in state. */
fun SectionProvider.hasAuthState(state: AuthState): Boolean = sections?.contains(state) == true

/**
 * A string resource with no format arguments.
 */
fun create(@StringRes id: Int) = TextFactory.fromResource(id)
