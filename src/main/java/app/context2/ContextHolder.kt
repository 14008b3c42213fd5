package app.context2

import android.content.Context

/**
 * Context Holder
 *
 * Simple field holder for classes which need
 * access to a Context.
 */
class ContextHolder(val context: Context)
