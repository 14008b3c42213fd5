/*
 * Turns each WalletEffect from the wallet view model into a UI action on the fragment. Depending
 * on the effect, it navigates through the fragment's nav controller, dismisses through the hosting
 * activity as a Navigator, opens a URL, shows a bottom sheet or dialog, or schedules a delayed
 * sheet hint. The when runs one branch per effect type and returns nothing.
 */
package app.wallet.tasks

import android.os.Handler
import app.viewmodel.ViewModelScopes
import app.bottomsheet.AlertBottomSheet
import app.util3.NavigationExtensions
import app.fragment.FragmentScopes
import app.navigation.Navigator
import app.text.BottomSheetDisplay
import app.watchlist.BrasatorDialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.ActionOnlyNavDirections
import vc.com.guru.app.wallet.WalletFragment
import vc.com.guruapp.R

class WalletActionHandler(private val fragment: WalletFragment) : (WalletEffect) -> Unit {

    override fun invoke(effect: WalletEffect) {
        when (effect) {
            is WalletEffect.WalletClosedEffect -> NavigationExtensions.navigate(
                FragmentScopes.findNavController(fragment),
                ActionOnlyNavDirections(R.id.action_action_wallet_to_transactionStocksListFragment)
            )
            is WalletEffect.WalletEmptyEffect -> (fragment.activity as Navigator).dismiss()
            is WalletEffect.OpenPositionDetailsEffect -> NavigationExtensions.navigate(
                FragmentScopes.findNavController(fragment),
                PositionDetailsAction(effect.ticker)
            )
            is WalletEffect.KnowMoreUrlEffect -> {
                // The tap is logged before the URL is checked, so it is recorded even when the URL
                // is null.
                fragment.eventLogger.trackTap("know_more", "wallet_is_coming", mapOf("logged" to false))
                // Nothing opens when either the URL or the fragment's context is null, for example
                // when the fragment is not attached.
                effect.url?.let { url -> fragment.context?.let { ViewModelScopes.openUrl(it, url) } }
            }
            is WalletEffect.WalletReloadEffect -> NavigationExtensions.navigate(
                FragmentScopes.findNavController(fragment),
                ActionOnlyNavDirections(R.id.action_action_wallet_to_PrivoNoFragment)
            )
            is WalletEffect.WalletRefreshEffect -> {
                // Runs WalletSheetHintTask one second later, on a Handler created with no Looper
                // argument, so it uses the current thread's looper.
                Handler().postDelayed(WalletSheetHintTask(fragment), 1000L)
            }
            is WalletEffect.OpenBottomSheet -> BottomSheetDisplay.show(fragment, AlertBottomSheet(effect.bottomSheetAlert, effect.action))
            is WalletEffect.OpenCeiReviewEffect -> {
                val action = CeiReviewAboutAction(effect.operationsForReview)
                val navController = FragmentScopes.findNavController(fragment)
                // The review screen slides in from the bottom while the wallet fades out, and the
                // review screen slides back down when it is popped.
                val builder = NavOptions.Builder().also {
                    it.setEnterAnim(R.anim.slide_in_bottom)
                    it.setExitAnim(R.anim.fade_out)
                    it.setPopExitAnim(R.anim.slide_out_bottom)
                }
                val navOptions = builder.build()
                NavigationExtensions.navigate(navController, action, navOptions)
            }
            is WalletEffect.OpenAlertDialogEffect -> {
                BottomSheetDisplay.show(fragment, BrasatorDialogFragment(effect.alertDialog))
            }
        }
    }
}
