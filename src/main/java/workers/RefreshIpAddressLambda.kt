package workers

import kotlinx.coroutines.withContext
import app.paging.invoke
import vc.com.guru.app.workmanager.ip.FetchIpAddressWorker

class RefreshIpAddressLambda(val worker: FetchIpAddressWorker) {
    suspend fun invoke() {
        // Skips the fetch entirely when the worker's settings are disabled.
        if (worker.settings.isEnabled()){
            // The fetch action runs on the context returned by io().
            withContext(worker.deps.dispatcher.io()){
                worker.deps(true)
            }
        }
    }
}
