/*
 * Routes one View.OnClickListener type to many different screens and components. Each constructor
 * stores its argument as an untyped target and sets a fixed integer code. onClick switches on that
 * code, casts the target back to the matching type and calls into it. The code and the target are
 * set together and never change, so each branch's cast matches the constructor that chose that
 * code. Adding a target means adding a constructor with an unused code and a matching when branch.
 * A code with no branch falls to the else branch, which casts to StockTradeMenuFloat.MenuState.
 */
package app.click

import android.view.View
import app.bottomsheet.AlertBottomSheet
import app.bottomsheet.InfoBottomSheet
import app.card.SimpleInfoCardEntity
import app.design.toggle.CheckboxListItem
import app.flow.LiveDataUtils
import app.form.ClickableLinkField
import app.fragment.FragmentScopes
import app.viewmodel.ViewModelScopes
import app.util3.NavigationExtensions
import app.research.ResearchComponent
import app.rows.BaseRowHolder
import app.trade.executed.TradeExecutedAction
import app.trade.simple.TradeOperation
import app.wallet.review.ActionCEIReviewAboutFragmentToPrireDorFragment
import app.watchlist.WatchlistAdapter
import app.watchlist.WatchlistViewHolder
import app.welcome.WelcomeAction
import kotlinx.coroutines.launch
import vc.com.guru.app.bioauth.BioAuthActivity
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guru.app.register.otp.StartOTPRegisterFragment
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.app.trade.orderdetails.OrderDetailsFragment
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.trade.simple.executed.SimpleTradeExecutedFragment
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment
import vc.com.guru.app.wallet.priredor.PrireDorFragment
import vc.com.guru.app.wallet.priredor.StockStripSelector
import vc.com.guru.app.wallet.ceireviewabout.CEIReviewAboutFragment
import vc.com.guru.app.wallet.transaction.BrokerSelectorFragment
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guru.app.welcome.WelcomeFragment
import vc.com.guru.design.component.button.FloatExpandableButton
import vc.com.guru.design.component.edittext.FormInputPassword
import vc.com.guru.design.component.profile.community.CommunityGroup
import vc.com.guru.design.component.profile.footer.ProfileFooter
import vc.com.guru.design.component.selector.SingleSelectionContainer
import vc.com.guru.design.component.trade.StockTradeMenuFloat

/**
 * One instance serves exactly one target. The codes run from 0 to 29, and each is used by exactly
 * one constructor.
 */
class ClickListener : View.OnClickListener {
  /**
   * Picks the when branch in onClick. It must stay in step with the type stored in binding,
   * because each branch casts binding with as, and a mismatched type throws ClassCastException.
   */
  private val id: Int

  /**
   * Typed as Any so that one field can hold every target type. The listener keeps a strong
   * reference, so a fragment or activity target stays reachable as long as this listener is.
   */
  private val binding: Any

  constructor(viewBinding: WatchlistAdapter) {
    this.id = 13
    this.binding = viewBinding
  }

  constructor(viewBinding: WatchlistViewHolder.ProfitabilityResultViewHolder) {
    this.id = 15
    this.binding = viewBinding
  }

  constructor(viewBinding: WatchlistViewHolder.WatchlistHeaderViewHolder) {
    this.id = 16
    this.binding = viewBinding
  }

  constructor(viewBinding: CheckboxListItem) {
    this.id = 26
    this.binding = viewBinding
  }

  constructor(viewBinding: AlertBottomSheet) {
    this.id = 18
    this.binding = viewBinding
  }

  constructor(viewBinding: InfoBottomSheet) {
    this.id = 19
    this.binding = viewBinding
  }

  constructor(viewBinding: SimpleInfoCardEntity) {
    this.id = 28
    this.binding = viewBinding
  }

  constructor(viewBinding: ResearchComponent) {
    this.id = 4
    this.binding = viewBinding
  }

  /**
   * This is the only internal constructor, so a BioAuthActivity listener can be built only from
   * inside the same module.
   */
  internal constructor(viewBinding: BioAuthActivity) {
    this.id = 0
    this.binding = viewBinding
  }

  constructor(viewBinding: CategoryListFragment) {
    this.id = 1
    this.binding = viewBinding
  }

  constructor(viewBinding: StartOTPRegisterFragment) {
    this.id = 2
    this.binding = viewBinding
  }

  constructor(viewBinding: TipsFragment) {
    this.id = 5
    this.binding = viewBinding
  }

  constructor(viewBinding: OrderDetailsFragment) {
    this.id = 6
    this.binding = viewBinding
  }

  constructor(viewBinding: SimpleTradeExecutedFragment) {
    this.id = 7
    this.binding = viewBinding
  }

  constructor(viewBinding: SimpleStockTradeFragment) {
    this.id = 8
    this.binding = viewBinding
  }

  constructor(viewBinding: PrireDorFragment) {
    this.id = 9
    this.binding = viewBinding
  }

  constructor(viewBinding: StockStripSelector) {
    this.id = 10
    this.binding = viewBinding
  }

  constructor(viewBinding: CEIReviewAboutFragment) {
    this.id = 11
    this.binding = viewBinding
  }

  constructor(viewBinding: BrokerSelectorFragment) {
    this.id = 12
    this.binding = viewBinding
  }

  constructor(viewBinding: WatchlistFragment) {
    this.id = 14
    this.binding = viewBinding
  }

  constructor(viewBinding: WelcomeFragment) {
    this.id = 17
    this.binding = viewBinding
  }

  constructor(viewBinding: FloatExpandableButton.ExpandableButton) {
    this.id = 20
    this.binding = viewBinding
  }

  constructor(viewBinding: FormInputPassword) {
    this.id = 23
    this.binding = viewBinding
  }

  constructor(viewBinding: CommunityGroup.CommunityItem<*>) {
    this.id = 24
    this.binding = viewBinding
  }

  constructor(viewBinding: ProfileFooter.ProfileFooterEntity) {
    this.id = 25
    this.binding = viewBinding
  }

  constructor(viewBinding: SingleSelectionContainer) {
    this.id = 27
    this.binding = viewBinding
  }

  constructor(viewBinding: StockTradeMenuFloat.MenuState) {
    this.id = 29
    this.binding = viewBinding
  }

  constructor(viewBinding: ClickableLinkField) {
    this.id = 3
    this.binding = viewBinding
  }

  constructor(viewBinding: BaseRowHolder.SimpleRowHolder) {
    this.id = 21
    this.binding = viewBinding
  }

  constructor(viewBinding: BaseRowHolder.SwitchRowHolder) {
    this.id = 22
    this.binding = viewBinding
  }

  // Dispatches the click to the target passed to the constructor, wrapped in click tracking.
  override fun onClick(view: View) {
      // Evaluated on every click. Only codes 10 and 27 pass the clicked view on; every other
      // branch ignores it and acts only on the stored target.
      when (id) {
        0 -> {
          val handler = binding as BioAuthActivity
          handler.startAuthentication()
        }
        1 -> {
          val handler = binding as CategoryListFragment
          val viewModel = handler.viewModel
          // The category path comes from the fragment's navigation arguments, not from the clicked
          // view, so every tap reports the same path.
          val categoryPath = handler.args.category.categoryPath
          viewModel.onCategoryClicked(categoryPath)
        }
        2 -> {
          val handler = binding as StartOTPRegisterFragment
          // Switched off before the launch, so further taps on the start button do nothing while
          // registration runs. This branch never switches it back on.
          handler.binding.startButton.isClickable = false
          handler.otpRegisterLauncher.launch(
            handler.idealSDKWrapper.sdkHandle.startOtpRegistration(),
            null
          )
        }
        3 -> {
          val handler = binding as ClickableLinkField
          handler.onClick?.invoke(handler.value, handler.trackingName)
        }
        4 -> {
          val handler = binding as ResearchComponent
          val research = handler.entity
          // A component with no entity ignores the tap. With an entity, its contentId goes to the
          // optional callback, so a null callback also makes the tap do nothing.
          if (research != null) {
            val showMoreLink = research.contentId
            handler.onShowMoreClicked?.invoke(showMoreLink)
          }
        }
        5 -> {
          val handler = binding as TipsFragment
          TipsFragment.goToTipActivity(handler)
        }
        6 -> {
          val handler = binding as OrderDetailsFragment
          OrderDetailsFragment.onCancelClicked(handler)
        }
        7 -> {
          val handler = binding as SimpleTradeExecutedFragment
          LiveDataUtils.postEvent(handler.viewModel.action, TradeExecutedAction.Close)
        }
        8 -> {
          val handler = binding as SimpleStockTradeFragment
          val model = handler.viewModel
          // Builds the trade from the view model's state at the moment of the tap: the current
          // stock, the quantity, and BUY when isBuying() is true or SELL otherwise. For example,
          // quantity 10 while selling gives SimpleTrade(stock, 10, SELL, null).
          LiveDataUtils.postEvent(
            model.action,
            TradeOperation.OpenReviewOperation(
              SimpleTrade(
                model.currentStock(), model.quantity,
                if (model.isBuying()) TradeSide.BUY else TradeSide.SELL, null
              )
            )
          )
        }
        9 -> {
          val handler = binding as PrireDorFragment
          val viewModel = handler.viewModel
          val adjustment = viewModel.pendingAdjustment
          // Nothing is loaded when no adjustment is pending. The value is read once into a local,
          // so the coroutine uses it even if pendingAdjustment changes before the coroutine runs.
          if (adjustment != null) {
            // launch returns at once, so onClick finishes before loadPositions does. The work runs
            // in the scope that ViewModelScopes.scopeOf gives for this view model.
            ViewModelScopes.scopeOf(viewModel).launch {
              viewModel.loadPositions(adjustment)
            }
          }
        }
        10 -> {
          val handler = binding as StockStripSelector
          handler.onItemClicked(view)
        }
        11 -> {
          val handler = binding as CEIReviewAboutFragment
          val operationsForReview = handler.args.operationsForReview
          // The operations for review from this fragment's arguments are passed unchanged into the
          // directions toward PrireDorFragment.
          val directions = ActionCEIReviewAboutFragmentToPrireDorFragment(operationsForReview)
          NavigationExtensions.navigateSafely(FragmentScopes.findNavController(handler), directions, null)
        }
        12 -> {
          val handler = binding as BrokerSelectorFragment
          handler.viewModel.onClickOtherBroker()
        }
        13 -> {
          val handler = binding as WatchlistAdapter
          handler.onAddClick?.invoke()
        }
        14 -> {
          val handler = binding as WatchlistFragment
          handler.viewModel.showCategoryList()
        }
        15 -> {
          val handler = binding as WatchlistViewHolder.ProfitabilityResultViewHolder
          // onToggleClick is called without a null check, unlike the optional callbacks in the
          // nearby branches, because its type here is not nullable.
          handler.onToggleClick.invoke()
        }
        16 -> {
          val handler = binding as WatchlistViewHolder.WatchlistHeaderViewHolder
          handler.onAddClick?.invoke()
        }
        17 -> {
          val handler = binding as WelcomeFragment
          // The tap is logged before the event is posted, so it is recorded no matter how the view
          // model then handles the event.
          handler.eventLogger.trackTap("btn_continue_without_email", "welcome_A", null)
          LiveDataUtils.postEvent(handler.viewModel.events, WelcomeAction.ContinueWithoutEmail)
        }
        18 -> {
          val handler = binding as AlertBottomSheet
          // The primary callback, if there is one, runs before the sheet is dismissed. With no
          // callback, the tap still dismisses the sheet.
          handler.onPrimaryClick?.invoke()
          handler.dismiss()
        }
        19 -> {
          val handler = binding as InfoBottomSheet
          handler.dismiss()
        }
        20 -> {
          val handler = binding as FloatExpandableButton.ExpandableButton
          handler.click?.invoke()
        }
        21 -> {
          val handler = binding as BaseRowHolder.SimpleRowHolder
          // Reports the holder's current selected value as it stands. Unlike code 26, this branch
          // does not flip the value first.
          handler.onItemClick?.invoke(handler.selected)
        }
        22 -> {
          val handler = binding as BaseRowHolder.SwitchRowHolder
          // Same as the simple row: the current selected value is passed unchanged to the optional
          // callback.
          handler.onItemClick?.invoke(handler.selected)
        }
        23 -> {
          val handler = binding as FormInputPassword
          FormInputPassword.toggleVisibility(handler)
        }
        24 -> {
          // The item was stored with a star-projected type argument. It is cast to Any? here so
          // that its action can take contentId.
          val handler = binding as CommunityGroup.CommunityItem<Any?>
          handler.action.invoke(handler.contentId)
        }
        25 -> {
          val handler = binding as ProfileFooter.ProfileFooterEntity
          handler.action.invoke()
        }
        26 -> {
          val handler = binding as CheckboxListItem
          // The order matters. The flag is flipped first, and then the view update and the
          // listener both get the new value. For example, selected false becomes true, and both
          // calls receive true.
          handler.selected = !handler.selected
          handler.applySelection(handler.selected)
          handler.onSelectionChanged?.invoke(handler.selected)
        }
        27 -> {
          val handler = binding as SingleSelectionContainer
          // The container gets the clicked view, so one listener can tell apart the children it is
          // set on.
          handler.onChildClick(view)
        }
        28 -> {
          val handler = binding as SimpleInfoCardEntity
          // leftAction is asserted with !!, so a card whose leftAction is null throws
          // NullPointerException here instead of ignoring the tap.
          handler.leftAction!!.onClick.invoke()
        }
        else -> {
          // The else branch covers id 29, the MenuState target. A MenuState that is not Single
          // makes the cast below throw instead of being ignored.
          val handler = binding as StockTradeMenuFloat.MenuState
          (handler as StockTradeMenuFloat.MenuState.Single).action.invoke()
        }
      }
  }
}
