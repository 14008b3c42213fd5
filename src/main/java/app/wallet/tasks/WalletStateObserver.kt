/*
 * Renders each ScreenState it observes by picking the fragment binding for that state's subtype
 * and filling it from the state. Most branches hand the binding to bindState, and the loading and
 * loaded wallet branches fill it directly and pass it to showOnly. The shared lastState reference
 * is overwritten on every emission, so the holder of the same Ref sees the latest state and the
 * next call can compare screen names. The loaded-wallet branch fills headers and totals, submits
 * table rows, feeds the chart, updates the sync indicator only when its status changes and
 * schedules delayed chart and padding work.
 */
package app.wallet.tasks

import androidx.lifecycle.Observer
import android.os.Handler
import android.util.TypedValue
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import app.flow.LottieUtils
import app.loading.InfiniteRotateAnimation
import app.util.DeferredTask
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.highlight.Highlight
import kotlin.jvm.internal.Ref
import vc.com.guru.app.wallet.WalletFragment
import vc.com.guru.design.component.button.SyncButton
import vc.com.guruapp.R

class WalletStateObserver(
    private val lastState: Ref.ObjectRef<ScreenState?>,
    private val fragment: WalletFragment
) : Observer<ScreenState> {

    override fun onChanged(state: ScreenState): Unit = with(fragment){
        // A screen is tracked only when its name differs from the previous state's. On the first
        // emission lastState holds null, so the screen is tracked unless its own name is null.
        if(lastState.element?.screenName != state.screenName)
            fragment.eventLogger.trackScreen(state.screenName, WalletFragment::class.simpleName)

        // The assignment follows the comparison so the check above sees the previous state, not
        // this one.
        lastState.element = state
        when (state) {
            is ScreenState.UnauthorizedState -> {
                binding.unauthorized.run {
                    bindState(state, this)
                }

            }
            is ScreenState.LoadingWallet -> binding.loadingWallet.run {
                text.onValue(state.screenTitle)
                LottieUtils.setAsset(loadingAnimation, state.animation)
                loadingAnimation.playAnimation()
                // Infinite repeat is set after playAnimation starts; both calls run in the same
                // pass, so the loop applies to this playback.
                loadingAnimation.repeatCount = LottieDrawable.INFINITE
                showOnly(this)
            }
            is ScreenState.EmptyWallet -> binding.emptyState.run {
                bindState(state, this)
            }
            is ScreenState.EmptyWalletCEI -> binding.emptyStateCEI.run {
                bindState(state, this)
            }
            is ScreenState.WalletLoaded -> binding.walletLoaded.run {
                title.bindEntity(state.screenTitle)
                walletPosition.render(state.walletPosition)
                sheetHeader.collapsedTitle.onValue(state.bottomSheetTitle)
                sheetHeader.expandedTitle.onValue(state.bottomSheetTitle)
                positions.totalCostLabel.onValue(state.totalCostLabel)
                positions.totalCostValue.onValue(state.totalCostValue)
                positions.quantityHeader.onValue(state.walletTable.quantityHeader)
                positions.priceHeader.onValue(state.walletTable.priceHeader)
                positions.totalHeader.onValue(state.walletTable.totalHeader)

                positionsAdapter.submitList(state.walletTable.items)

                // Highlights the first slice of data set 0 after 200 ms without calling the
                // selection listener. Because the callback is posted, chartData is set and the
                // chart refreshed before it runs.
                Handler().postDelayed({
                    (chart.getChildAt(0) as PieChart).highlightValue(Highlight(0f, 0f, 0), false)
                }, 200)
                chart.chartData = state.walletChartViewEntity
                chart.refreshChart()
                (chart.getChildAt(0) as PieChart).invalidate()

                positions.syncCei.run {
                    // Animation and indicator work runs only when the status actually changes, so
                    // a repeated Syncing state does not restart the rotation.
                    if (state.syncButton.status != this.status) {
                        status = state.syncButton.status
                        // Clearing first means that moving away from Syncing stops the rotation
                        // before the new status is shown.
                        binding.syncIcon.clearAnimation()
                        when (status) {
                            SyncButton.SyncStatus.None -> {
                                binding.statusIndicator.visibility = View.GONE
                            }
                            SyncButton.SyncStatus.Error -> {
                                binding.statusIndicator.visibility = View.VISIBLE
                                binding.statusIndicator.background = createCornerBackground(Color.RED)
                            }
                            SyncButton.SyncStatus.Warning -> {
                                binding.statusIndicator.visibility = View.VISIBLE
                                binding.statusIndicator.background = createCornerBackground(Color.YELLOW)
                            }
                            // Syncing hides the indicator and shows only the rotating icon.
                            SyncButton.SyncStatus.Syncing -> {
                                binding.statusIndicator.visibility = View.GONE
                                binding.syncIcon.startAnimation(InfiniteRotateAnimation())
                            }
                            else -> {
                                //Do nothing
                            }
                        }
                    }
                    // Converts 20 dp to pixels with the system display metrics. At density 2.0
                    // this gives 40 px, truncated by toInt.
                    val padding =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    // The parent must be a View or this cast throws. Posting to it runs
                    // DeferredTask after the current work on the UI queue.
                    val parentView = this.parent as View
                    parentView.post(DeferredTask(this, padding, parentView))
                }

                // The safe calls skip the icon update when the menu or the visibility item is
                // missing.
                toolbar.menu?.findItem(R.id.wallet_visibility)?.setIcon(state.showValuesImage)

                showOnly(binding.walletLoaded)
            }
            is ScreenState.ErrorState -> {
                binding.error.run {
                    bindState(state, this)
                }
            }
            is ScreenState.LoadingCEI -> {
                binding.loadingCEI.run {
                    bindState(state, this)
                    animation.repeatCount = LottieDrawable.INFINITE
                    // actionType 0 makes the loading CTA run the state's primary action.
                    binding.loadingCEI.cta.setOnClickListener(
                        WalletStateClickListener(0, state, fragment)
                    )
                }
                updateLoadingCeiCta()
            }
        }
    }
}
