/*
 * Checks the profile content path from JSON to view state, for a signed-out user.
 * ProfileBuilderMapper parses the JSON into banners, cards and communities. Those are turned into
 * HomeSections through CardInfo, app.form.CardMapper and CommunityLink.
 * ProfileMapper.buildProfileState then renders the sections, and a list records each link a click
 * reports. A truncated JSON string is parsed last, and the parser must return null for it.
 */
package app.profile

import app.error.ErrorTracker
import app.form.CardInfo
import app.form.CommunityLink
import app.home.HomeSections
import app.profile.mapper.ProfileMapper
import app.rows.RowEntity
import app.util3.TextFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import text.TextValue

@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    /**
     * Each list holds one entry, so every assertion below can use single(). Both the banner and
     * the card list NOT_LOGGED among their permissions, which matches the signed-out case.
     */
    private val json = """{"banners":[{"id":"b1","title":"Seja premium","subtitle":"Filtros da carteira","image":"premium",
        "link":"https://invest.example/app/premium","enabled":true,"permission":["NOT_LOGGED"]}],
        "cards":[{"id":"c1","title":"Configurações","link":"https://invest.example/app/settings","enabled":true,
        "permission":["NOT_LOGGED","GURU_AUTHENTICATED"],"cardType":"NAVIGATION","editable":null}],
        "communities":[{"id":"instagram","community":"Instagram","enabled":true,"link":"https://instagram.example/guru"}]}"""

    @Test
    fun remoteProfileBecomesTheTabWithoutLogoutWhenSignedOut() {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The !! makes the test fail at once if the valid JSON does not parse.
        val content = ProfileBuilderMapper(moshi, ErrorTracker(), CardMapper(PermissionMapper()), PermissionMapper()).parse(json)!!
        val sections = HomeSections(
            content.banners!!.map { CardInfo(it.id, it.title, it.subtitle, it.image, it.link) },
            app.form.CardMapper().mapCards(content.cards!!, emptyMap()),
            content.communities!!.map { CommunityLink(it.id, it.user, it.link) },
        )
        val taps = mutableListOf<String>()

        // The false argument is the signed-out case this test names. The last lambda appends every
        // link a click reports, in order.
        val state = ProfileMapper().buildProfileState(sections, false, {}, { taps += it })

        assertEquals("Perfil", (state.pageTitle.text as TextValue.Plain).text)
        // The image "premium" is expected as "ic_premium", and the community id "instagram" as
        // "ic_instagram" below, so both get the "ic_" prefix.
        assertEquals("ic_premium", state.banners.single().imageString)
        // The click is given the banner's own link, and the recorded list must then hold exactly
        // that link.
        state.banners.single().click(state.banners.single().link)
        assertEquals(listOf("https://invest.example/app/premium"), taps)
        // The row's contentId is expected to be the card's link, not its id "c1".
        assertEquals("https://invest.example/app/settings", (state.cards.single() as RowEntity.Simple).contentId)
        assertEquals("ic_instagram", state.community.itemList.single().imageName)
        // A signed-out footer has no leave button.
        assertNull(state.footer.leaveButton)
        // The broken JSON case: nothing to show, the error is reported.
        assertNull(ProfileBuilderMapper(moshi, ErrorTracker(), CardMapper(PermissionMapper()), PermissionMapper()).parse("{"))
    }
}
