package app.session

import session.SessionStore

class SessionUpdater(
  val sessionRepository: SessionStore,
) {

  fun update(
    sessionUpdate: SessionUpdate,
  ) {
    sessionRepository.apply {
      // Clearing first means no value from an earlier session outlives this update.
      clearSession()
      // All three values are committed at once; keep that flag on any new key added here.
      putString(
        key = "user-token",
        value = sessionUpdate.token,
        syncCommit = true,
      )

      putString(
        key = "refresh-token",
        value = sessionUpdate.refreshToken,
        syncCommit = true,
      )

      putString(
        key = "customer-code",
        value = sessionUpdate.customerCode,
        syncCommit = true,
      )

    }

  }
}
