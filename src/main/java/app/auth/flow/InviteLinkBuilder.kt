/*
 * Builds an invite link generator at construction and forwards any successful link response to the
 * supplied callback. The init block sets the brand domain, the optional deep-link parameters, the
 * channel and the campaign on linkGenerator. The class itself never starts a request. Whoever does
 * must pass responseListener, which hands a non-null response to action and drops errors.
 */
package app.auth.flow

import android.content.Context
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper

class InviteLinkBuilder(
    val context: Context,
    campaignCode: String,
    urlToShare: String,
    private val action: (String) -> Unit
) {
    val linkGenerator: LinkGenerator = ShareInviteHelper.generateInviteUrl(context)

    val responseListener = object : CreateOneLinkHttpTask.ResponseListener {
        override fun onResponse(responeAppsFlyer: String?) {
            // A null response invokes nothing, so action only ever receives a non-null string.
            responeAppsFlyer?.let(action)
        }

        override fun onResponseError(error: String?) {
            // Errors are ignored
        }
    }

    init {
        linkGenerator.apply {
            setBrandDomain("links.example")
            // An empty urlToShare adds neither deep-link parameter, so the link carries only the
            // channel and the campaign.
            if (urlToShare.isNotEmpty()){
                addParameter("af_dp", urlToShare)
                addParameter("af_android_url", urlToShare)
            }

            addParameter("af_channel", "APP_ANDROID")
            setCampaign(campaignCode)
        }

    }

    interface InviteLinkFactory {
        fun create(campaignCode: String, urlToShare: String, onResult: (String) -> Unit): InviteLinkBuilder
    }

}
