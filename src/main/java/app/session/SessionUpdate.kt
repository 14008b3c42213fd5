/*
 * Values SessionUpdater writes to the store after clearing the session; compared by value.
 */
package app.session

data class SessionUpdate(
  val token: String,
  val refreshToken: String,
  val customerCode: String,
)
