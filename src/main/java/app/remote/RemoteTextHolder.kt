/*
 * Wraps the JSON config reader used for remote text so it can be passed as one object.
 */
package app.remote

import app.remoteconfig.JsonConfigReader

class RemoteTextHolder(val getRemoteText: JsonConfigReader)
