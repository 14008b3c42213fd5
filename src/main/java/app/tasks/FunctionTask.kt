package app.tasks

// The first label and flag are carried along but not used; the base gets the second pair.
class FunctionTask (
    val function: () -> Unit,
    capturedLabel: String,
    capturedEnabled: Boolean,
    label: String,
    enabled: Boolean
) : BaseTask(label, enabled) {

    /**
     * Runs the wrapped function and always returns -1; an exception from it propagates.
     */
    override fun execute(): Long {
        function()

        return -1
    }
}
