package app.profile

import android.content.Context

/**
 * Holds a Context for callers that need one injected.
 */
class ContextHolder(val context: Context)
