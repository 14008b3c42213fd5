/*
 * Delegate for the pill button's State that copies the replaced value into previousState after
 * every assignment.
 */
package loadingbutton

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton

class PrimaryLoadingPillStyleProperty(
    initialValue: PrimaryLoadingPillButton.State, private val button: PrimaryLoadingPillButton
) : ObservableProperty<PrimaryLoadingPillButton.State>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PrimaryLoadingPillButton.State,
        newValue: PrimaryLoadingPillButton.State
    ) {
        // Assigning an equal State still runs this, making previousState match it.
        button.previousState = oldValue
    }
}
