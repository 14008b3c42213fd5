/*
 * A suspend callable that triggers the update-report request.
 */
package session

class UpdateReportAction(private val service: SessionServices) {
    suspend operator fun invoke() = service.authorizationService.updateReport()
}
