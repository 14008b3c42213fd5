/*
 * Base screen for profile menus: a subclass supplies the view model, and the fragment shows its
 * state in a card list and carries out its events. A tap on a card goes through the adapter to the
 * view model's onActionTaken. That emits an event, which comes back here as a deep-link URL to
 * open or a tap to log. The adapter is built in onCreateView because onViewCreated attaches it to
 * the list.
 */
package app.profile.mapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import analytics.EventLogger
import app.auth.flow.DeepLinkViewModel
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import androidx.navigation.ui.setupWithNavController
import app.factory.FragmentObserver
import androidx.navigation.fragment.findNavController
import app.navigation.BaseViewModel
import app.navigation.EventObserver
import javax.inject.Inject
import app.binding.ProfileMenuBinding
import app.rows.InfoAdapter

abstract class ProfileMenuFragment<T> : BaseFragment() where T : BaseViewModel<MenuViewState, MenuAction>, T : CardActionListener {
  var binding: ProfileMenuBinding by autoClearedValue()
  var adapter: InfoAdapter by autoClearedValue()

  @Inject
  lateinit var daggerViewModelFactory: SplashViewModelFactory

  @Inject lateinit var eventLogger: EventLogger

  val deepLinkViewModel: DeepLinkViewModel by activityViewModels { daggerViewModelFactory }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ProfileMenuBinding.inflate(inflater, container!!, false)
    // This is a bound reference, so taps go to the view model instance that getViewModel returns
    // at this moment.
    adapter = InfoAdapter(getViewModel()::onActionTaken)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setupWithNavController(findNavController())
    binding.cardList.setAdapter(adapter)
    // Observers use viewLifecycleOwner rather than the fragment, so each recreated view registers
    // its own.
    getViewModel().state.observe(viewLifecycleOwner, FragmentObserver(this))
    getViewModel().events.observe(viewLifecycleOwner, EventObserver { action: MenuAction ->
        when (action) {
            is MenuAction.NavigateTo -> {
                // For card taps the URL is the card id set in onActionTaken, and it goes to the
                // activity-scoped deep-link handler.
                deepLinkViewModel.handleUrl(action.url)
            }

            is MenuAction.SendClickEvent -> {
                eventLogger.trackTap(
                    action.event,
                    action.screen
                )
            }
        }
    })
  }

  /**
   * Both lifecycle methods call this, and the view model it returns drives the whole screen.
   */
  abstract fun getViewModel(): T

}
