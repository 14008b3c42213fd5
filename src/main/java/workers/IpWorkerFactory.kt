/*
 * Lets MapWorkerFactory build FetchIpAddressWorker instances from the context and parameters
 * WorkManager passes.
 */
package workers

import android.content.Context
import androidx.work.WorkerParameters
import vc.com.guru.app.workmanager.ip.FetchIpAddressWorker

interface IpWorkerFactory {
    fun createWorker(context: Context, workerParameters: WorkerParameters): FetchIpAddressWorker
}
