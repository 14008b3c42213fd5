package app.form

/**
 * When validation runs: on every change (BY_REAL_TIME) or under BY_WELCOME.
 */
enum class ValidationTiming {
    BY_REAL_TIME,

    BY_WELCOME
}
