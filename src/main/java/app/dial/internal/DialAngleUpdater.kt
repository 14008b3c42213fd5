/*
 * For each dial angle, redraws the dial widget and writes the angle's value, truncated toward zero
 * by toInt, into the input field.
 */
package app.dial.internal

import util.UiExtensions
import vc.com.guru.design.dial.DialComponent

class DialAngleUpdater(
    private val component: DialComponent
) : (Float) -> Unit {
    override fun invoke(angle: Float) {
        val dialWidget = component.binding.dial
        UiExtensions.refreshDial(dialWidget)
        val value = component.angleToValue(angle).toInt()
        component.binding.dialValue.input.setText(value.toString())
    }
}
