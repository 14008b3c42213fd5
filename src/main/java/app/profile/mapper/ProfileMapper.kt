/*
 * Turns profile data from the backend into view state for the profile screen and its sub-menus.
 * The toRowEntities extension maps each kind of card to a row entity by choosing an id, an icon
 * and text for that kind, and it hands plain rows to buildRow. toTitle and toSubtitle set the text
 * style and colour that every row shares. buildProfileState builds the whole screen from banners,
 * cards and communities and routes clicks back to the caller's callbacks. mapSubMenu does the same
 * for a sub-menu's titled groups of cards, and the mapper keeps no state between calls.
 */
package app.profile.mapper

import carousel.CarrouselItem
import app.floatbutton.StyledButton
import app.form.CardItem2
import app.form.EditableCard
import app.form.NavigationCard
import app.form.RadioCard
import app.form.ShowInfoCard
import app.form.SubMenuView
import app.form.SwitchCard
import app.home.HomeSections
import app.imagesource.ImageSource
import app.profile.ui.NewProfileViewState
import app.rows.RowEntity
import app.style.TextStyles
import app.util3.TextFactory
import vc.com.guru.design.component.profile.community.CommunityGroup
import vc.com.guru.design.component.profile.footer.ProfileFooter
import vc.com.guru.design.component.text.ScreenTitle
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class ProfileMapper {

    companion object {
        /**
         * Put in front of names from the data to make icon resource names, so a detail of "wallet"
         * becomes "ic_wallet".
         */
        private const val PREFIX = "ic_"
    }

    /**
     * Each card group keeps its own list, so cards is a list of row lists in the same order as the
     * sub-menu's groups. The title uses a heading style, which is larger than the row titles.
     */
    fun mapSubMenu(subMenuView: SubMenuView): MenuViewState {
        val title = TypographyText.StyledTextEntity(
            text = TextFactory.fromString(subMenuView.title),
            color = R.attr.tickerTitleTextColor,
            style = TextStyles.HeadingStyle.MediumHeading,
        )
        val lists = subMenuView.cards.map { list ->
            list.toRowEntities()
        }
        return MenuViewState(
            title = title,
            cards = lists,
        )
    }

    /**
     * The elvis return leaves the method before any entity is built, so a null subtitle gives null
     * and the row has no subtitle. An empty string still gives an entity.
     */
    fun toSubtitle(subtitle: String?): TypographyText.StyledTextEntity? {
        return TypographyText.StyledTextEntity(
            text = TextFactory.fromString(subtitle ?: return null),
            color = R.attr.tickerTitleTextColor,
            style = TextStyles.ParagraphStyle.MediumParagraph
        )
    }

    /**
     * Row titles use the same colour as subtitles but a large label style instead of a medium
     * paragraph.
     */
    fun toTitle(title: String): TypographyText.StyledTextEntity {
        return TypographyText.StyledTextEntity(
            text = TextFactory.fromString(title),
            color = R.attr.tickerTitleTextColor,
            style = TextStyles.LabelStyle.LargeLabel
        )
    }


    /**
     * This is a member extension, so only code inside this mapper can call it. It returns one row
     * per card in input order, and an empty list gives an empty list.
     */
    fun List<CardItem2>.toRowEntities(): List<RowEntity> {
        return map { card ->
            when (card) {
                is SwitchCard -> {
                    // A switch row with no action gets an empty content id, and it always starts
                    // with loading turned off.
                    val code = card.action?.code ?: ""
                    val title0 = toTitle(card.title)
                    val subtitle0 = toSubtitle(card.subtitle)
                    RowEntity.Switch(
                        checked = card.checked,
                        title = title0,
                        subtitle = subtitle0,
                        contentId = code,
                        showLoading = false,
                    )
                }
                is EditableCard -> {
                    val id0 = card.link ?: card.id
                    // The card's title uses the subtitle style and its value the title style
                    RowEntity.Simple(
                        icon = null,
                        title = toSubtitle(card.title)!!,
                        subtitle = toTitle(card.subtitle ?: ""),
                        contentId = id0,
                    )
                }
                is NavigationCard -> {
                    // Navigation rows use the link as their key, which buildRow turns into an
                    // empty id when it is null, and they show an icon looked up by name.
                    buildRow(
                        id = card.link,
                        title = card.title,
                        subtitle = card.subtitle,
                        icon = card.icon,

                    )
                }
                is RadioCard -> {
                    val code = card.action?.code ?: ""
                    val title0 = toTitle(card.title)
                    val subtitle0 = toSubtitle(card.subtitle)
                    // The icon follows the selected flag, so a change of selection shows only
                    // after the card is mapped again. The content id comes from the action code
                    // and is empty when there is no action.
                    val drawable = if (card.selected) {
                        ImageSource.DrawableSource(R.drawable.ic_selected_circle)
                    } else {
                        ImageSource.DrawableSource(R.drawable.ic_unselected_circle)
                    }
                    RowEntity.Simple(
                        icon = drawable,
                        title = title0,
                        subtitle = subtitle0,
                        contentId = code,
                    )
                }
                is ShowInfoCard -> {
                    // An action's code wins; without an action a non-empty link is used, else the id
                    val action = card.action
                    // Example: with no action and a link of "", the id is used; with no action and
                    // a link of "x", "x" is used. If the chosen value is still null, the next line
                    // falls back to the id.
                    val id0 = if (action != null) action.code else card.link?.takeIf { it.isNotEmpty() } ?: card.id
                    buildRow(
                        id = id0 ?: card.id,
                        title = card.title,
                        subtitle = card.subtitle,
                        icon = null,
                    )
                }
                else -> {
                    // Any other kind of card becomes a plain row keyed by its id, with no icon.
                    buildRow(
                        id = card.id,
                        title = card.title,
                        subtitle = card.subtitle,
                        icon = null
                    )
                }
            }

        }
    }


    fun buildProfileState(
        profileComp: HomeSections,
        isLoggedIn: Boolean,
        onLogoutClicked: () -> Unit,
        onActionTaken : (String) -> Unit,
    ): NewProfileViewState {
        // The screen title text is fixed here and is not taken from profileComp.
        val screenTitle = ScreenTitle.ScreenTitleEntity(TextFactory.fromString("Perfil"))
        // Each banner becomes a carousel item, and a null extra gives an empty link. The click
        // lambda passes the string it receives on to onActionTaken.
        val banners = profileComp.banners.map {
            CarrouselItem(
                title = TypographyText.StyledTextEntity(
                    text = TextFactory.fromString(it.title),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.LabelStyle.XxsmallLabel
                ),
                subtitle = TypographyText.StyledTextEntity(
                    text = TextFactory.fromString(it.subtitle),
                    color = com.appsflyer.R.attr.subtitleTextColor,
                    style = TextStyles.LabelStyle.SmallLabel
                ),
                imageString = PREFIX + it.detail,
                link = it.extra ?: "",
                click = {
                    onActionTaken(it)
                }
            )
        }
        val settings = profileComp.cards.toRowEntities()
        val communityTitle = TypographyText.StyledTextEntity(
            text = TextFactory.fromString("Siga a Guru"),
            color = R.attr.tickerTitleTextColor,
            style = TextStyles.LabelStyle.LargeLabel
        )
        val communities = CommunityGroup.CommunityGroupEntity(
            itemList = profileComp.communities.map {
                // The link id serves both as the icon name suffix and as the tag handed to the
                // item (its content id); the action callback is handed the item's link.
                CommunityGroup.CommunityItem(
                    imageName = PREFIX + it.linkId,
                    link = it.link,
                    contentId = it.linkId,
                    action = {
                        onActionTaken(it)
                    }
                )
            }
        )
        val appVersion = TypographyText.StyledTextEntity(
            text = TextFactory.fromString("Versão 2.0.10 (10130)"),
            color = R.attr.tickerTitleTextColor,
            style = TextStyles.ParagraphStyle.MediumParagraph
        )
        // Users who are not logged in get no leave button, but the footer still holds
        // onLogoutClicked.
        val logoutButton = if (isLoggedIn) {
            StyledButton.ViewEntity(TextFactory.fromString("Sair"))
        } else null
        val footer = ProfileFooter.ProfileFooterEntity(
            version = appVersion,
            leaveButton = logoutButton,
            action = onLogoutClicked,
        )
        return NewProfileViewState(
            pageTitle = screenTitle,
            banners = banners,
            cards = settings,
            communityLabel = communityTitle,
            community = communities,
            footer = footer
        )
    }

    /**
     * A null icon means no icon; otherwise the name is wrapped as a named image source. A null id
     * becomes an empty content id, so every row gets a non-null id.
     */
    fun buildRow(
        id: String?,
        title: String,
        subtitle: String?,
        icon: String?
    ): RowEntity {
        return RowEntity.Simple(
            icon = icon?.let { ImageSource.NameSource(name = it) },
            title = toTitle(title),
            subtitle = toSubtitle(subtitle),
            contentId = id ?: "",
        )
    }
}
