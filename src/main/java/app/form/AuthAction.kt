package app.form

/**
 * Actions related to authentication.
 */
enum class AuthAction {
    /**
     * Action to authenticate against the broker.
     */
    AUTHENTICATE_BROKER
}
