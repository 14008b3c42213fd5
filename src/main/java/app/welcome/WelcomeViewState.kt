/*
 * Defines the welcome screen's only state, which WelcomeViewModel fills in during onInit.
 */
package app.welcome

import app.floatbutton.StyledButton
import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.text.BigTitle
import vc.com.guru.design.component.text.SmallTitle

sealed class WelcomeViewState {
    /**
     * Three item groups of icon string, highlighted title and plain description, plus heading,
     * button and disclaimer. The icon string is either a remote image URL or a local icon name.
     */
    data class DataLoaded(
        val titleViewEntity: BigTitle.BigTitleEntity,
        val firstItemDrawable: String,
        val firstItemTitle: SmallTitle.ViewEntity,
        val firstItemDescription: SmallTitle.ViewEntity,
        val secondItemDrawable: String,
        val secondItemTitle: SmallTitle.ViewEntity,
        val secondItemDescription: SmallTitle.ViewEntity,
        val thirdItemDrawable: String,
        val thirdItemTitle:SmallTitle.ViewEntity,
        val thirdItemDescription: SmallTitle.ViewEntity,
        val buttonViewEntity: StyledButton.ViewEntity,
        val disclaimer: BaseEntityTextView.ViewEntity) : WelcomeViewState()
}
