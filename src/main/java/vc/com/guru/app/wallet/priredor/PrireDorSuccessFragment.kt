/*
 * Shows a success screen with a title, a subtitle and a check-mark animation. Two seconds later it
 * posts NavigateBackRunnable for this fragment. Until then, an always-enabled back callback
 * swallows the system back press.
 */
package vc.com.guru.app.wallet.priredor

import app.priredor.NavigateBackRunnable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.loading.LottieAnimation
import app.util3.toTextValue
import app.util3.show
import app.binding.SuccessBinding
import app.ui2.autoClearedValue
import vc.com.guru.design.component.success.SuccessComponent
import vc.com.guruapp.R

class PrireDorSuccessFragment : Fragment() {

    var binding: SuccessBinding by autoClearedValue()
    private val backPressedHandler = BackPressedHandler()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SuccessBinding.inflate(inflater, container, false)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is enabled from construction, so it consumes every back press until then.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedHandler
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.successComponent.render(
            SuccessComponent.SuccessComponentViewEntity(
                SuccessComponent.TextComponent(
                    getString(R.string.cei_review_success_title).toTextValue(),
                    R.attr.defaultTextColor
                ),
                SuccessComponent.TextComponent(
                    getString(R.string.cei_review_success_subtitle).toTextValue(),
                    R.attr.defaultTextColor
                ),
                LottieAnimation.SuccessCheckMark,
                false
            )
        )
        binding.successComponent.show()

        // This is posted on the success component's view, so the 2000 ms delay counts from when
        // rendering is requested here.
        binding.successComponent.postDelayed(NavigateBackRunnable(this@PrireDorSuccessFragment), 2000L)
    }

    class BackPressedHandler : OnBackPressedCallback(true) {
        /**
         * The body is empty. Because the callback is enabled, back presses are consumed and cause
         * no navigation.
         */
        override fun handleOnBackPressed() {
            // no-op
        }
    }
}
