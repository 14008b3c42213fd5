/*
 * Background job that refreshes the public IP address through RefreshIpAddressLambda. Its nested
 * Settings reads the trade feature flag on every call.
 */
package vc.com.guru.app.workmanager.ip

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.paging.IpAddressDeps
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import workers.RefreshIpAddressLambda

/**
 * Refreshes the device's public IP address, which trade orders carry; [settings] tells whether trading (and so this
 * work) is on.
 */
class FetchIpAddressWorker(
    context: Context,
    parameters: WorkerParameters,
    val deps: IpAddressDeps,
    val settings: Settings,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Whenever the refresh returns normally the work reports success, so WorkManager does not
        // schedule a retry.
        RefreshIpAddressLambda(this).invoke()
        return Result.success()
    }

    class Settings(private val features: FeatureEnabledChecker) {
        fun isEnabled() = features.isFeatureEnabled(Feature.TradeEnabled)
    }
}
