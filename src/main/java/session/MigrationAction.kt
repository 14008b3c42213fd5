/*
 * A suspend callable that posts the given token to the migration endpoint.
 */
package session

class MigrationAction(private val service: SessionServices, private val token: String) {
    suspend operator fun invoke() = service.migrationService.migrate(MigrationRequest(token))
}
