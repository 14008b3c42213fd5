/*
 * The request body for the migration endpoint, carrying only the token to exchange.
 */
package session

class MigrationRequest(val token: String)
