package app.form

/**
 * Ordinals follow declaration order, so EXECUTING comes after COMPLETED.
 */
enum class ExecutionState {
    PROCESSING,
    COMPLETED,
    EXECUTING,
}
