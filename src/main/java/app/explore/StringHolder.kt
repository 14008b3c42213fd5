/*
 * Wraps a single ResourceProvider, exposed as stringProvider.
 */
package app.explore

import app.context.ResourceProvider

class StringHolder(val stringProvider: ResourceProvider)
