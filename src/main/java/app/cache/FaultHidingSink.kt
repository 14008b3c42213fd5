/*
 * Wraps a sink so that the first IOException from write, flush or close goes to onException
 * instead of being thrown. After that, every later call does nothing.
 */
package app.cache

import java.io.IOException

import gh.Buffer
import gh.ForwardingSink
import gh.Sink

/** Reports I/O failures to [onException] once and silently ignores all later writes. */
internal open class FaultHidingSink(
    delegate: Sink,
    val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    /**
     * Set by the first failure and never reset, so one error silences the sink for good.
     */
    var failed: Boolean = false

    override fun close() {
        if (failed) return
        try {
            delegate.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            delegate.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are still taken out of source, so the caller sees the write as done.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
