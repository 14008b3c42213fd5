package session

/**
 * The token is a plain constructor parameter, not a property.
 */
class MigrationRequest(token: String)
