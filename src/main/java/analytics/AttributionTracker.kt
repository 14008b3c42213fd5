/*
 * Listens for AppsFlyer callbacks through an inner listener that reads the outer tracker's
 * context. Conversion data is passed to Qonversion as AppsFlyer attribution, together with the
 * AppsFlyer user ID. App-open data sets the app's current process from a deep-link parameter. Both
 * failure callbacks only write the message to the error log.
 */
package analytics

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.qonversion.android.sdk.AttributionSource
import com.qonversion.android.sdk.QUserProperties
import com.qonversion.android.sdk.Qonversion
import util.getParamFromMap
import vc.com.guru.app.GuruApp

class AttributionTracker(val context: Context) {

    @Suppress("UNCHECKED_CAST")
    inner class AppsFlyerListener : AppsFlyerConversionListener {

        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            // Null conversion data ends the callback before any Qonversion call is made.
            val data = conversionData ?: return

            val properties = QUserProperties.AppsFlyerUserId
            val value = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            Qonversion.setProperty(properties, value)
            Qonversion.attribution(data, AttributionSource.AppsFlyer)

            return
        }

        override fun onConversionDataFail(errorMessage: String?) {
            Log.e("onConversionDataFail", errorMessage.orEmpty())
        }

        override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
            // The cast requires the tracker to be built with the GuruApp application context,
            // otherwise this throws ClassCastException.
            val guruApp = context as GuruApp
            // Uses af_android_url first and falls back to af_dp when that lookup yields null, so
            // currentProcess can end up null.
            guruApp.currentProcess = conversionData?.getParamFromMap("af_android_url", null)
                ?: conversionData?.getParamFromMap("af_dp", null)

            val referrerUid = conversionData?.getParamFromMap("af_referrer_uid", null)
            val campaignId = conversionData?.getParamFromMap("campaign", null)
            if (!campaignId.isNullOrBlank() && !referrerUid.isNullOrBlank()) {
                // referral installs are currently not reported anywhere
            }
        }

        override fun onAttributionFailure(errorMessage: String?) {
            Log.e("onAttributionFailure", errorMessage.orEmpty())
        }
    }
}
