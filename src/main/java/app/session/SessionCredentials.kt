/*
 * Holds a session's three strings; unlike SessionUpdate, equality is by identity.
 */
package app.session

class SessionCredentials(
  val token: String,
  val refreshToken: String,
  val customerCode: String,
)
