/*
 * Runs the position-adjustment screen. It inflates the binding and asks the view model to fetch
 * the operations passed in the navigation arguments. It then wires the amount input, the strip's
 * selection and completion callbacks and the continue button to handler objects built around this
 * fragment. The view model's state and events are observed with viewLifecycleOwner, so delivery
 * stops when the view is destroyed.
 */
package vc.com.guru.app.wallet.priredor

import app.priredor.ActionHandler
import app.priredor.PrireDorFragmentArgs
import app.priredor.PrireDorViewModel
import app.priredor.RemovePositionHandler
import app.priredor.SelectPositionHandler
import app.priredor.ViewStateObserver
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.click.ClickListener
import databinding.AdjustPositionsBinding
import app.navigation.EventObserver
import app.flow.dpToPx
import app.flow.getAppComponent
import app.flow.LottieUtils
import javax.inject.Inject
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import vc.com.guruapp.R
import app.viewmodel.SplashViewModelFactory

class PrireDorFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    /**
     * The factory lambda runs on the first read of viewModel, so inject() must have set
     * viewModelFactory before then; reading an unset lateinit throws.
     */
    override val viewModel: PrireDorViewModel by viewModels { viewModelFactory }

    var binding: AdjustPositionsBinding by autoClearedValue()
    private val navArguments by navArgs<PrireDorFragmentArgs>()

    override fun inject() {
        getAppComponent(requireActivity()).injectPrireDorFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AdjustPositionsBinding.inflate(inflater, container, false)
        // This runs on every view creation, including a return from the back stack, each time with
        // the same operationsForReview argument.
        viewModel.fetchOperations(navArguments.operationsForReview)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LottieUtils.setupToolbar(binding.toolbar, findNavController())
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)

        binding.strip.apply {
            // The strip starts 200 dp up: y is moved off screen, then translationY animates to the
            // y value captured before the move, over 500 ms with deceleration.
            val originalPosition = y
            y = -200.dpToPx() * 1f
            animate()
                .translationY(originalPosition)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Edits made while the fragment is not visible are dropped. Example: "$1,234"
                // keeps "1234", giving 1234 / 100 = 12.34, and text with no digits gives 0.0.
                if (isVisible) {
                    // Only the digits are kept; the last two of them are the decimals
                    viewModel.setSelectedInputValue(
                        (binding.input.text?.replace("[^0-9]".toRegex(), "")?.toDoubleOrNull()
                            ?: 0.0) / 100
                    )
                }
            }
        })

        binding.strip.setOnItemSelectedListener(SelectPositionHandler(this))
        binding.strip.setOnItemCompletedListener(RemovePositionHandler(this))
        binding.continueButton.setOnClickListener(ClickListener(this))

        viewModel.state.observe(viewLifecycleOwner, ViewStateObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(ActionHandler(this)))
    }
}
