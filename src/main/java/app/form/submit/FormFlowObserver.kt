/*
 * Observes form view-model LiveData with one class whose integer kind picks the behaviour. Kind 0
 * takes the ready flag: when true, it appends a view for each component of the current step to the
 * fragment's container, and in either case it then subscribes a kind 1 observer to the state. Any
 * other kind takes a RuntimeFormState and sets the container background.
 */
package app.form.submit

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.flow.toUiComponent
import extensions.resolveColor
import app.form.ButtonStyle2
import app.render.buildView
import vc.com.guruapp.R

class FormFlowObserver(private val fragment: RuntimeFormFragment, private val kind: Int) :
    Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val isReady = value as Boolean

                if (isReady) {
                    // mapNotNull drops components for which buildView returns null, so those get
                    // no view; fragment::launchIntent is passed so the built views can start
                    // intents through the fragment's launchers.
                    val uiComponents =
                        fragment.formFlowViewModel.getCurrentStep().components.mapNotNull { component ->
                            component.buildView(
                                fragment.requireContext(),
                                component.toUiComponent(),
                                fragment::launchIntent
                            )
                        }
                    uiComponents.forEach { view ->
                        if (view.layoutParams == null) {
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.topMargin = view.resources.getDimension(R.dimen.medium_margin).toInt()
                            params.leftMargin = view.resources.getDimension(R.dimen.large_margin).toInt()
                            params.rightMargin = view.resources.getDimension(R.dimen.large_margin).toInt()
                            fragment.binding.container.addView(view, params)
                        } else {
                            fragment.binding.container.addView(view)
                        }
                    }
                }

                val state = fragment.formFlowViewModel.state
                state.observe(fragment.viewLifecycleOwner, FormFlowObserver(fragment, 1))
            }

            else -> {
                val state = value as RuntimeFormState

                // Only PRIMARY selects the primary background attribute; every other style falls
                // to the secondary one.
                if (state.backgroundColor == ButtonStyle2.PRIMARY) {
                    fragment.binding.container.setBackgroundColor(fragment.requireContext().resolveColor(R.attr.backgroundColor))
                } else {
                    fragment.binding.container.setBackgroundColor(fragment.requireContext().resolveColor(R.attr.backgroundColorSecondary))
                }
            }
        }
    }
}
