package app.form

/**
 * Ordinals follow declaration order, so EXECUTING comes after SENT.
 */
enum class ExecutionState {
    PROCESSING,
    SENT,
    EXECUTING,
}
