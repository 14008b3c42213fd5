/*
 * Only wraps a SessionStore, exposed as sessionRepository, with no behavior of its own.
 */
package app.session

import session.SessionStore

class SessionHolder(
  val sessionRepository: SessionStore,
)
