/*
 * Holds one Android Context, exposed read-only as the context property.
 */
package app.logos

import android.content.Context

class AppContext(val context: Context)
