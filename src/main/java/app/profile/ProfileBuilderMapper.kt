/*
 * Turns the remote profile description into a ProfileBuilderImpl. parse reads JSON text with Moshi
 * into a ProfileBuilderRaw and hands it to build. build maps the banners, cards and communities:
 * banner permissions go through PermissionMapper and cards go through CardMapper. Each failure to
 * parse is reported to the error tracker and gives null.
 */
package app.profile

import app.form.Banner
import app.form.CommunityInfo
import app.error.ErrorTracker
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import vc.com.guru.app.profile.ProfileBuilderImpl
import vc.com.guru.app.usecase.profile.ProfileBuilderRaw

class ProfileBuilderMapper(
    val moshi: Moshi,
    val errorTracker: ErrorTracker,
    val cardMapper: CardMapper,
    val permissionMapper: PermissionMapper
) {
    /**
     * A list that is null in the raw data stays null in the result, and an empty list stays empty.
     */
    fun build(raw: ProfileBuilderRaw) = ProfileBuilderImpl(
            banners = raw.banners?.map {
                Banner(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle,
                    image = it.image,
                    link = it.link,
                    enabled = it.enabled,
                    permissions = permissionMapper.mapPermissions(it.permission)
                )
            },
            cards = raw.cards?.let { cardMapper.mapCards(it) },
            communities = raw.communities?.map {
                // The raw community field becomes the user field of CommunityInfo.
                CommunityInfo(
                    id = it.id,
                    user = it.community,
                    enabled = it.enabled,
                    link = it.link
                )
            }
        )

    /**
     * Reads the remote profile JSON; text that does not parse gives null, reported to the error tracker.
     */
    fun parse(json: String): ProfileBuilderImpl? = try {
        // When fromJson itself returns null, parse gives null without reporting anything.
        moshi.adapter(ProfileBuilderRaw::class.java).fromJson(json)?.let { build(it) }
    } catch (e: IOException) {
        // Malformed JSON text raises IOException in Moshi, including its JsonEncodingException
        // subclass.
        errorTracker.reportException(e)
        null
    } catch (e: JsonDataException) {
        // JsonDataException covers JSON that is well formed but does not fit ProfileBuilderRaw,
        // such as a wrong type or a missing required field.
        errorTracker.reportException(e)
        null
    }
}
