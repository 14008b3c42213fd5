/*
 * The subclass supplies formFlowViewModel. onCreateView inflates the host layout into binding, and
 * onViewCreated wires back, next, uniqueButton and previous to the view model and hands the view
 * model's state to a FragmentObserver built on this fragment.
 */
package formflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.factory.FragmentObserver
import app.form.submit.BaseViewModel
import app.ui2.autoClearedValue
import extensions.resolveColor
import vc.com.guru.databinding.FragmentFormFlowHostBinding

/**
 * A form flow hosted in a fragment instead of a BaseActivity: the subclass hands in the flow's view
 * model and fills the content; FragmentObserver draws the flow's state (progress, buttons, previous
 * button, background) into the frame, and back goes to the previous screen while there is one.
 */
abstract class FormFlowFragment : Fragment() {

    abstract val formFlowViewModel: BaseViewModel

    var binding by autoClearedValue<FragmentFormFlowHostBinding>()

    /**
     * Whether the flow shows its previous button; set by FragmentObserver with the state.
     */
    var canGoBack = false

    /**
     * Starts disabled, so back goes to the activity's normal handling until something sets
     * enabled.
     */
    val backPressedHandler = BackPressedHandler()

    inner class BackPressedHandler : OnBackPressedCallback(false) {
        // The JvmName avoids a clash: a plain enabled property would compile to
        // setEnabled(boolean), which OnBackPressedCallback already declares as final.
        @get:JvmName("enabledFlag") @set:JvmName("enabledFlag")
        var enabled: Boolean
            get() = isEnabled
            set(value) {
                isEnabled = value
            }

        override fun handleOnBackPressed() {
            formFlowViewModel.goBack()
        }
    }

    fun resolveColor(attr: Int): Int = requireContext().resolveColor(attr)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFormFlowHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again for a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedHandler)
        // next and uniqueButton run the same primary action.
        binding.next.setOnClickListener { formFlowViewModel.onPrimaryAction() }
        binding.uniqueButton.setOnClickListener { formFlowViewModel.onPrimaryAction() }
        binding.previous.setOnClickListener { formFlowViewModel.goBack() }
        // Observing with viewLifecycleOwner stops state updates once the view is destroyed.
        formFlowViewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
    }
}
