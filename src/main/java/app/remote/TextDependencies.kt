/*
 * Groups the remote JSON config reader and the resource provider into one object passed by
 * constructor.
 */
package app.remote

import app.context.ResourceProvider
import app.remoteconfig.JsonConfigReader

class TextDependencies(
    val getRemoteText: JsonConfigReader,
    val stringProvider: ResourceProvider,
)
