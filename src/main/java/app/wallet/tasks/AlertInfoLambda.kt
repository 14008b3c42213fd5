/*
 * Reads the remote JSON text stored under alertInfoWallet as an AlertInfo and, when that yields a
 * value, posts an effect that opens an alert dialog built from its title, description and
 * call-to-action text.
 */
package app.wallet.tasks

import app.flow.LiveDataUtils
import app.guru.ui.GuruDialogViewEntity
import vc.com.guru.app.wallet.AlertInfo
import vc.com.guru.app.wallet.WalletFragment
import vc.com.guruapp.R

class AlertInfoLambda(private val fragment: WalletFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.apply {
            // A null result from readJson skips the dialog, and no event is posted.
            getRemoteText.readJson("alertInfoWallet", AlertInfo::class.java)?.let { alertInfo ->
                val dialogEntity = GuruDialogViewEntity(
                    title = alertInfo.title,
                    subtitle = alertInfo.description,
                    buttonTitle = alertInfo.ctaText,
                    icon = R.drawable.ic_info_wallet
                )

                LiveDataUtils.postEvent(events, WalletEffect.OpenAlertDialogEffect(dialogEntity))
            }
        }
    }
}
