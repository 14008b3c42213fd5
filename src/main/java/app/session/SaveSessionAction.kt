/*
 * Runs UpdateReportAction on the session repository through its apiCaller's callWithErrorTracking.
 */
package app.session

import session.UpdateReportAction

class SaveSessionAction(
  private val dependencies: AuthDependencies2,
) {

  suspend operator fun invoke() {
    dependencies.authRepository.apply {
      apiCaller.callWithErrorTracking(UpdateReportAction(this)::invoke)
    }
  }
}
