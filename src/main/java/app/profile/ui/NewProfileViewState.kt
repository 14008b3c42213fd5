/*
 * Immutable profile screen state produced by ProfileMapper.buildProfileState: title, banner
 * carousel, card rows, community heading, community group and footer; as a data class it compares
 * equal field by field.
 */
package app.profile.ui

import app.rows.RowEntity
import carousel.CarrouselItem
import vc.com.guru.design.component.profile.community.CommunityGroup
import vc.com.guru.design.component.profile.footer.ProfileFooter
import vc.com.guru.design.component.text.ScreenTitle
import vc.com.guru.design.component.text.TypographyText

data class NewProfileViewState(
    val pageTitle: ScreenTitle.ScreenTitleEntity,
    val banners: List<CarrouselItem>,
    val cards: List<RowEntity>,
    val communityLabel: TypographyText.StyledTextEntity,
    val community: CommunityGroup.CommunityGroupEntity,
    val footer: ProfileFooter.ProfileFooterEntity
)
