package app.error

import java.util.concurrent.CancellationException
import rc.ErrorReporter
import vc.LogWriteTask

class ErrorTracker {
    fun reportException(exception: Exception) {
        // Cancellation marks stopped work, not a failure, so it is never reported.
        if (exception is CancellationException) {
            return
        }
        ErrorReporter.instance.report(exception)
    }

    fun logMessage(log : String) {
        val core = ErrorReporter.instance.core
        // Time elapsed since the reporter was started
        val timestamp = System.currentTimeMillis() - core.startTime
        val controller = core.controller
        // Runs on the controller's worker, so the log may be written after this returns.
        controller.worker.submit(LogWriteTask(controller, timestamp, log))
    }
}
