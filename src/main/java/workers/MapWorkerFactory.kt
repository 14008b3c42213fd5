/*
 * A WorkManager factory that finds the first entry whose key is the named worker class or a
 * subtype of it, then builds the worker through that entry's provided IpWorkerFactory. If no entry
 * matches, it returns null.
 */
package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import javax.inject.Provider

class MapWorkerFactory(val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IpWorkerFactory>>) : WorkerFactory() {

    /**
     * Class.forName is called again for each entry it checks, and it throws if the name cannot be
     * loaded.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }?.let { it.value.get().createWorker(appContext, workerParameters) }
}
