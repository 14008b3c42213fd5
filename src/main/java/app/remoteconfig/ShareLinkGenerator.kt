/*
 * Builds an invite link builder from the campaign code and URL, then starts link generation with
 * its context and response listener.
 */
package app.remoteconfig

import app.auth.flow.InviteLinkBuilder

class ShareLinkGenerator(private val factory: InviteLinkBuilder.InviteLinkFactory) {

    fun generateShareLink(
        campaignCode: String,
        urlToShare: String,
        action: (String?) -> Unit
    ) {
        val builder = factory.create(campaignCode, urlToShare, action)
        builder.linkGenerator.generateLink(builder.context, builder.responseListener)
    }
}
