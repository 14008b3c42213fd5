/*
 * Base fragment that shows a runtime form: it renders the current step into one container, then
 * updates those views by tag as the view model sends changed fields through its action channel.
 * Focus changes inside the container are traced to a tagged view and passed to the step's
 * value-settable components. Views built for the form can start intents through launchIntent,
 * which routes permissions and results through launchers registered at construction. Subclasses
 * supply the view model.
 */
package app.form.submit

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseFragment
import app.flow.LiveDataUtils
import app.flow.toUiComponent
import app.form.DocumentUploadField
import app.form.FormField
import app.form.SelectableItem
import app.form.TextField
import app.form.ValidatedField
import app.form.ValidationResult
import app.form.ValueSettableItem
import app.render.toStateItem
import app.render.toTickerItem
import app.upload.ui.DisplayInfoView
import app.upload.ui.EditableInput
import app.upload.ui.ErrorDisplay
import app.upload.ui.UploadView
import app.util3.hide
import app.util3.hideKeyboard
import app.util3.show
import app.viewmodel.SplashViewModelFactory
import kotlinx.coroutines.flow.collect
import searchablelist.SearchableListView
import app.ui2.autoClearedValue
import vc.com.guru.databinding.FragmentFormFlowBinding

abstract class RuntimeFormFragment : BaseFragment(), ViewTreeObserver.OnGlobalFocusChangeListener {

    abstract val formFlowViewModel: BaseViewModel

    lateinit var viewModelFactory: SplashViewModelFactory

    /**
     * The launchers are created as field initializers because the Activity Result API requires
     * registration before the fragment is created; results are forwarded to whichever callback
     * launchIntent stored last.
     */
    val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activityResultCallback?.invoke(result)
        }

    /**
     * The grant result is ignored here, so after a grant the intent only starts on a later
     * launchIntent call.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    var activityResultCallback: ((ActivityResult) -> Unit)? = null

    /**
     * A null permission means the intent is launched without any permission check.
     */
    data class IntentRequest(val intent: Intent, val permission: String?)

    var binding by autoClearedValue<FragmentFormFlowBinding>()

    // Walks up the parents (at most five levels) until a view with a tag is found.
    fun findTag(view: View, maxDepth: Int): Any? {
        /**
         * The second argument is the current depth: started at 0, the view and at most four
         * ancestors are checked, so a tag on the fifth parent is never reached and null comes
         * back, as it also does when a parent is not a View.
         */
        if (maxDepth == 5) return null
        return when (val tag = view.tag) {
            null -> (view.parent as? View)?.let { parent ->
                findTag(parent, maxDepth + 1)
            }

            else -> tag
        }
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val focusField = newFocus?.let { findTag(it, maxDepth = 0) }
        // Only a non-empty String tag counts; every ValueSettableItem in the step receives it, and
        // onComponentUpdated fires once for each such component.
        if (focusField is String && focusField.isNotEmpty()) {
            formFlowViewModel.getCurrentStep().components.forEach { component ->
                if (component is ValueSettableItem) {
                    component.onFocusChanged(focusField)
                    formFlowViewModel.getCurrentStep().onComponentUpdated?.invoke(component)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFormFlowBinding.inflate(inflater)

        // The listener sits on the container's tree observer only while the container is attached,
        // so it is added on attach and removed on detach and the fragment is not left registered
        // afterwards.
        binding.container.doOnAttach { view ->
            view.viewTreeObserver.addOnGlobalFocusChangeListener(this)
        }

        binding.container.doOnDetach { view ->
            view.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only direct children of the container are searched; the first visible, empty
        // EditableInput receives focus on each resume.
        val editableInput =
            binding.container.children.firstOrNull { it is EditableInput && it.isVisible && it.isInputEmpty() }
        (editableInput as? EditableInput)?.focusInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.currentFocus?.let {
            it.hideKeyboard()
        }
        // The container is emptied before the ready observer appends step views, so rendering
        // starts from no children.
        binding.container.removeAllViews()

        formFlowViewModel.isReady.observe(viewLifecycleOwner, FormFlowObserver(this, 0))

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            formFlowViewModel.actionChannel.collect { field ->
                when (field) {
                    // Branch order matters: a field that is both a ValidatedField and a
                    // SelectableItem takes only the ValidatedField branch.
                    null -> {}
                    is ValidatedField -> {
                        // Each pair of field and view types is checked independently, so one view
                        // can get an error update, a rebind and a visibility change in the same
                        // pass.
                        withTaggedView(field.id) { view ->
                            if (view is ErrorDisplay) {
                                when (val validationResult = field.validate()) {
                                    is ValidationResult.Invalid -> {
                                        view.showError(
                                            ErrorDisplay.ViewError(
                                                validationResult.message,
                                                validationResult.metadata
                                            )
                                        )
                                    }

                                    else -> {
                                        view.clearError()
                                    }
                                }
                            }

                            if (field is FormField && view is SearchableListView) {
                                view.bindViewEntity(field.toUiComponent() as SearchableListView.ViewEntity)
                            }

                            if (field is DocumentUploadField && view is UploadView) {
                                view.showState(field.toStateItem())
                            }

                            if (field is TextField && view is DisplayInfoView) {
                                view.bindEntity(field.toTickerItem())
                            }

                            if (field.isVisible) {
                                view.show()
                            } else {
                                view.hide()
                            }
                        }
                    }

                    is SelectableItem -> {
                        withTaggedView(field.id) { view ->
                            if (view is ImageView) {
                                LiveDataUtils.loadImage(view, field.value)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches only direct children whose tag equals the id; with no match the block never runs.
     */
    fun withTaggedView(tag: String, block: (View) -> Unit) {
        binding.container.children.firstOrNull { v -> v.tag == tag }?.let {
            block(it)
        }
    }

    fun launchIntent(intentRequest: IntentRequest, callback: (ActivityResult) -> Unit) {
        // With no permission needed, or a granted permission, the intent starts and its result goes to the callback.
        // Otherwise only the permission request is shown in this call.
        val permissionId = intentRequest.permission
        val permissionResult = permissionId?.let { ContextCompat.checkSelfPermission(requireContext(), it) }
        if (permissionId == null || permissionResult == PackageManager.PERMISSION_GRANTED) {
            activityResultCallback = callback
            intentLauncher.launch(intentRequest.intent)
        } else {
            permissionLauncher.launch(permissionId)
        }
    }
}
