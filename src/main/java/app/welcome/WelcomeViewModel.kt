/*
 * Marks the app's first run as done, then builds the three welcome items and publishes them as a
 * single DataLoaded state. Item content comes from remote JSON stored under "welcomeInLineContent"
 * or, failing that, from local string resources with fixed icon names. Item titles go through the
 * mapper's highlighted style and descriptions through its plain style. The heading, button and
 * disclaimer texts always come from resources.
 */
package app.welcome

import app.floatbutton.StyledButton
import app.navigation.BaseViewModel
import app.remote.TextDependencies
import app.session2.ConfigRepositoryLink
import app.ticker.BaseEntityTextView
import app.util3.resourceText
import vc.com.guru.app.usecase.welcome.InLineWelcomeContentListRaw
import vc.com.guru.design.component.text.BigTitle
import vc.com.guruapp.R

class WelcomeViewModel(
    private val welcomeViewStateMapper: WelcomeViewStateMapper,
    private val saveAppFirstRun: ConfigRepositoryLink,
    private val getInlineWelcomeContent: TextDependencies
) : BaseViewModel<WelcomeViewState, WelcomeAction>() {

    override fun onInit() {
        // The flag is written before any content is read, so it is stored as false whichever
        // content source is used below.
        saveAppFirstRun.configRepository.setBoolean("isAppFirstRun", false)

        // Parses the remote text under this key into InLineWelcomeContentListRaw; the result can
        // be null, which the check below handles.
        val dataBundle =
              getInlineWelcomeContent
                      .getRemoteText
                      .readJson<InLineWelcomeContentListRaw>("welcomeInLineContent",
                               InLineWelcomeContentListRaw::class.java)

        // Remote content is used only when it provides all three items; otherwise fall back to local strings
        val inLineContent = if(dataBundle != null && dataBundle.inLineContent.size >= 3) {
            // Only entries 0 to 2 are read. A list of five uses its first three, while a list of
            // two falls back wholly to local strings with no mixing.
            dataBundle
                .inLineContent
                .let {
                    // Each remote imageUrl fills an icon slot, so the icon fields hold a URL here
                    // but a local name in the fallback branch.
                    InLineWelcomeContent(
                            it[0].title,
                            it[0].descriptionText,
                            it[0].imageUrl,
                            it[1].title,
                            it[1].descriptionText,
                            it[1].imageUrl,
                            it[2].title,
                            it[2].descriptionText,
                            it[2].imageUrl)
                }
        }else {
            // Pairs each local title and description resource with a fixed icon name, in the order
            // follow, explore, news.
            InLineWelcomeContent(
                    getInlineWelcomeContent.stringProvider.getString(R.string.welcome_follow_section_title),
                    getInlineWelcomeContent.stringProvider.getString(R.string.welcome_follow_section_description),
                    "real_time",
                    getInlineWelcomeContent.stringProvider.getString(R.string.welcome_explore_section_title),
                    getInlineWelcomeContent.stringProvider.getString(R.string.welcome_explore_section_description),
                    "wallet_sync",
                    getInlineWelcomeContent.stringProvider.getString(R.string.welcome_news_section_title),
                    getInlineWelcomeContent.stringProvider.getString(R.string.welcome_news_section_description),
                    "tech_device")
        }
        // Set once per init; each item's title uses createHighlightedTitle and its description
        // uses createTitle.
        state.setValue(
            WelcomeViewState.DataLoaded(
                titleViewEntity = BigTitle.BigTitleEntity(
                    text = resourceText(R.string.welcome_title)
                ),
                firstItemDrawable = inLineContent.firstIcon,
                firstItemTitle = welcomeViewStateMapper.createHighlightedTitle(inLineContent.firstTitle),
                firstItemDescription = welcomeViewStateMapper.createTitle(inLineContent.firstDescription),
                secondItemDrawable =  inLineContent.secondIcon,
                secondItemTitle =  welcomeViewStateMapper.createHighlightedTitle(inLineContent.secondTitle),
                secondItemDescription =  welcomeViewStateMapper.createTitle(inLineContent.secondDescription),
                thirdItemDrawable = inLineContent.thirdIcon,
                thirdItemTitle = welcomeViewStateMapper.createHighlightedTitle(inLineContent.thirdTitle),
                thirdItemDescription = welcomeViewStateMapper.createTitle(inLineContent.thirdDescription),
                buttonViewEntity = StyledButton.ViewEntity(
                    text = resourceText(R.string.welcome_button)
                ),
                disclaimer = BaseEntityTextView.ViewEntity(
                        text = resourceText(R.string.welcome_disclaimer),
                        textColor = R.attr.defaultTextColor
                )
            ))
    }
}
