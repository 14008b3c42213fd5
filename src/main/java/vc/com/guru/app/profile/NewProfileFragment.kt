/*
 * Shows a profile screen with a horizontal banner carousel and a list of menu cards backed by
 * ProfileViewModel. onCreateView inflates the binding, then onViewCreated attaches the adapters,
 * layout manager and margin decoration and observes the model's state and one-shot events with the
 * view lifecycle. Card clicks go back to the model through navigateToLink. The adapters are
 * created lazily once per fragment and reattached to each new view.
 */
package vc.com.guru.app.profile

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carousel.CarrouselAdapter
import databinding.FragmentNewProfileBinding
import app.recycler.decor.MediumMarginDecoration
import app.auth.flow.DeepLinkViewModel
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.flow.ComponentRegistry
import javax.inject.Inject
import app.factory.FragmentObserver
import app.navigation.EventObserver
import app.profile.ui.ProfileActionHandler
import app.profile.ui.ProfileViewModel
import app.rows.InfoAdapter
import app.viewmodel.SplashViewModelFactory

class NewProfileFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    private val viewModelLazy: Lazy<ProfileViewModel> = viewModels { viewModelFactory }

    var binding: FragmentNewProfileBinding by autoClearedValue(BindingCleaner)

    val menuViewModel: Lazy<DeepLinkViewModel> = activityViewModels { viewModelFactory }

    /**
     * Width is measured once, on first access: real display metrics from API 30, default-display
     * metrics before that, and 0 with no activity.
     */
    val bannerAdapter by lazy {
        val width = activity?.let { activity ->
            DisplayMetrics().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.display?.getRealMetrics(this)
                } else {
                    activity.windowManager?.defaultDisplay?.getMetrics(this)
                }
            }.widthPixels
        } ?: 0

        CarrouselAdapter(width)
    }

    val cardAdapter by lazy {
        InfoAdapter { info ->
            viewModel.navigateToLink(info.id)
        }
    }

    override val viewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let { binding ->
            binding.banners.adapter = bannerAdapter

            binding.banners.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // Keeps a single margin decoration if the same RecyclerView passes through here again,
            // instead of doubling its spacing.
            if (binding.banners.itemDecorationCount < 1) {
                binding.banners.addItemDecoration(MediumMarginDecoration())
            }

            binding.menuCards.setAdapter(cardAdapter)

            // Tied to viewLifecycleOwner, so both observers are removed when the view is destroyed
            // rather than the fragment.
            viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))

            viewModel.events.observe(viewLifecycleOwner, EventObserver(ProfileActionHandler(this)))
        }
    }

    override fun inject() {
        // With no activity or no component, injection is skipped and the lateinit factory stays
        // unset.
        ComponentRegistry.appComponent(activity ?: return)?.injectNewProfileFragment(this)
    }
}
