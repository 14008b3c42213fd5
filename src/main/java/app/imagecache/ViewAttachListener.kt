package app.imagecache

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.collection.d_2
import app.coroutines.JobHandle
import coil.memory.ViewTargetRequestDelegate
import java.util.UUID

/**
 * A [View.OnAttachStateChangeListener] that tracks the request of a view, hands the detach
 * to its delegate and enqueues the request again when the view is attached after a detach.
 */
class ViewAttachListener : View.OnAttachStateChangeListener {

    /**
     * Receives the detach and supplies the request that is enqueued again on a later attach; while
     * null, attach and detach only update the flags.
     */
    var requestDelegate: ViewTargetRequestDelegate? = null

    /**
     * Volatile because the id and job may be set off the main thread and read on it.
     */
    @Volatile
    var requestId: UUID? = null

    @Volatile
    var job: JobHandle? = null

    var attached = false
    var firstAttach = true

    val memoryCache = d_2<Any, Bitmap>()

    /**
     * Update the job and request id being tracked.
     */
    fun updateRequestId(job: JobHandle): UUID {
        val requestId = requestId
        // A restarted request keeps its id while it runs on the main thread.
        val newRequestId = if (requestId != null && attached && Looper.myLooper() == Looper.getMainLooper()) {
            requestId
        } else {
            UUID.randomUUID()
        }
        this.requestId = newRequestId
        this.job = job
        return newRequestId
    }

    override fun onViewAttachedToWindow(v: View) {
        // Ignore the first attach event.
        if (firstAttach) {
            firstAttach = false
            return
        }

        // Nothing is enqueued and attached stays unchanged when no delegate is set.
        requestDelegate?.let {
            attached = true
            // Enqueue the request again.
            it.c.b(it.m)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // After a detach, the next attach is no longer the first one.
        firstAttach = false

        requestDelegate?.e()
    }
}
