// Compose's WordIterator is internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.compose.ui.text.android.selection.WordIterator
import androidx.core.os.HandlerCompat
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.google.android.gms.cloudmessaging.Rpc
import javax.inject.Provider
import okhttp3.ConnectionPool
import app.form.ComponentMapper
import app.form.DateValidator
import app.form.HomeContent

/**
 * Holds one target of any type; each method casts target to the one type it works on, so it may
 * only be called on an instance whose constructor supplied that type, or the cast throws
 * ClassCastException. For example, Wrapper(1) serves the list methods, Wrapper(context) serves
 * getCacheDir and Wrapper(rpc) serves then.
 */
class Wrapper private constructor(var target: Any) : Encoder<Any>, Continuation<Any, Any>,
    OnCompleteListener<Any> {
    companion object {
        @JvmField
        @Volatile
        var instance: Wrapper? = null

        /**
         * Picks a new target from a code: 1 an ArrayList, 2 an ArraySet, 5 an async Handler on the
         * main looper, 7 a Glide Registry, 12 an OkHttp pool keeping up to 5 idle connections for
         * 5 minutes; any other code gives a HashSet.
         */
        private fun createTarget(i: Int): Any {
            return when (i) {
                1 -> ArrayList<Any>()
                2 -> ArraySet<Any>()
                5 -> HandlerCompat.createAsync(Looper.getMainLooper())
                7 -> Registry()
                12 -> ConnectionPool(5, 5, TimeUnit.MINUTES)
                else -> HashSet<Any>()
            }
        }
    }

    /**
     * Iterates words over the whole text, from index 0 to its length, under the given locale.
     */
    constructor(locale: Locale, text: CharSequence) : this(WordIterator(text, 0, text.length, locale))

    constructor(c: ScheduledFuture<*>) : this(c as Any)

    constructor(c: Rpc) : this(c as Any)

    constructor(delegate: ConnectionPool) : this(delegate as Any)

    constructor(componentFactory: ComponentMapper) : this(componentFactory as Any)

    constructor(range: DateValidator) : this(range as Any)

    constructor(parsedProfile: HomeContent) : this(parsedProfile as Any)

    constructor(c: ArrayPool) : this(c as Any)

    constructor(c: Provider<*>) : this(c as Any)

    constructor(c: Context) : this(c as Any)

    constructor(i: Int) : this(createTarget(i))

    /**
     * Keeps the group's overlay rather than the group, which is what removeView needs.
     */
    constructor(group: ViewGroup) : this(group.overlay as Any)

    constructor(c: FirebaseMessaging) : this(c as Any)

    fun clear() {
        (target as ArrayList<*>).clear()
    }

    /**
     * Copies the stream to the file through a 64 KiB byte array borrowed from the pool, which goes
     * back in finally even on failure; returns true only when the whole copy finishes, false after
     * an IOException.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        data as InputStream
        val byteArrayPool = (target as ArrayPool)
        val buffer = byteArrayPool.get(65536, ByteArray::class.java)
        var didSucceed = false

        try {
            FileOutputStream(file).use { fos ->
                var len: Int
                // read returns -1 at end of stream, and only the len bytes it filled are written,
                // since a read may return fewer than the buffer size.
                while (data.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
            }
            didSucceed = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            byteArrayPool.put(buffer)
        }
        return didSucceed
    }

    fun getCacheDir(): File? {
        val dirPath = File((target as Context).filesDir, ".com.google.firebase.crashlytics")
        // An existing directory skips mkdirs; null is returned only when the directory is missing
        // and cannot be created.
        if (!dirPath.exists() && !dirPath.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null)
            return null
        }
        return dirPath
    }


    fun getSnapshot(): Set<LibraryVersion?> {
        synchronized(target) {
            return Collections.unmodifiableSet(target as Set<LibraryVersion?>)
        }
    }

    fun size(): Int {
        return (target as ArrayList<*>).size
    }

    fun isNotEmpty(): Boolean {
        return (target as ArrayList<*>).isNotEmpty()
    }

    /**
     * Removes and returns the last element, so together with push it acts as a stack; on an empty
     * list the index is -1 and removeAt throws, so check isNotEmpty first.
     */
    fun pop(): Any? {
        return (target as ArrayList<*>).removeAt(this.size() - 1)
    }

    fun push(item: Any?): Boolean {
        return (target as ArrayList<Any?>).add(item)
    }

    fun removeView(view: View) {
        (target as ViewGroupOverlay).remove(view)
    }

    /**
     * Passing false cancels the future without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun then(task: Task<Any>): Any {
        Objects.requireNonNull(target as Rpc)
        // getResult rethrows an IOException from a failed task; a null bundle is treated as
        // service unavailable.
        val resultIntent: Bundle? = task.getResult(IOException::class.java) as Bundle?
        if (resultIntent == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            // Checks run in order: registration_id wins, then unregistered, then error. For
            // example, a bundle holding only error "RST" throws INSTANCE_ID_RESET, and one with
            // none of the three keys is logged, then throws SERVICE_NOT_AVAILABLE.
            val registrationId = resultIntent.getString("registration_id")
            if (registrationId == null) {
                val unregistered = resultIntent.getString("unregistered")
                if (unregistered != null) {
                    return unregistered
                } else {
                    val error = resultIntent.getString("error")
                    if ("RST" == error) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (error != null) {
                        throw IOException(error)
                    } else {
                        resultIntent.toString().let {
                            Log.w(
                                "FirebaseMessaging", "Unexpected response: ${it}", Throwable()
                            )
                        }
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
            } else {
                return registrationId
            }
        }
    }
}
