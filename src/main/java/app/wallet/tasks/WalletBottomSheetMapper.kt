/*
 * Builds an OpenBottomSheet effect from AlertInfos and passes the optional action through
 * unchanged.
 */
package app.wallet.tasks

import app.form.AlertInfos
import app.bottomsheet.AlertBottomSheet
import app.floatbutton.StyledButton
import app.util3.stringText as textOf
import vc.com.guru.design.alert.BottomSheetAlertDescription
import vc.com.guru.design.alert.BottomSheetAlertTitle
import vc.com.guruapp.R

class WalletBottomSheetMapper {
    fun toBottomSheet(
        alertInfos: AlertInfos,
        action:(() -> Unit)? = null
    ): WalletEffect.OpenBottomSheet =
        WalletEffect.OpenBottomSheet(
            bottomSheetAlert = AlertBottomSheet.ViewEntity(
                title = BottomSheetAlertTitle.TitleEntity(textOf(alertInfos.title?:"")),
                description = BottomSheetAlertDescription.DescriptionEntity(textOf(alertInfos.subtitle?:"")),
                cta = StyledButton.ViewEntity(textOf(alertInfos.cta?:"OK")),
                image = when(alertInfos.imagePath){
                    "cei-ok" -> R.drawable.ic_bottomsheet_check
                    "cei-sync" -> R.drawable.ic_info_sync
                    else -> null
                }
            ),
            action = action
        )
}
