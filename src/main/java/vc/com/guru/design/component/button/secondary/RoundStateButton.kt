package vc.com.guru.design.component.button.secondary

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import app.flow.ColorResolver
import androidx.appcompat.content.res.AppCompatResources

import vc.com.guru.design.component.button.ButtonState

import vc.com.guruapp.R

class RoundStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RoundButton(context, attrs) {

    /**
     * Replaces the drawable on every call; any state other than Idle tints with the disabled
     * colour and turns off clicks.
     */
    fun bind(viewEntity: StateViewEntity) {
        setImageDrawable(AppCompatResources.getDrawable(context, viewEntity.drawable))
        when (viewEntity.state) {
            ButtonState.Idle -> {
                this.imageTintList =
                    ColorStateList.valueOf(ColorResolver.resolveColor(this, R.attr.primaryButtonBackgroundColor))
                this.isClickable = true
            }
            else -> {
                this.imageTintList =
                    ColorStateList.valueOf(ColorResolver.resolveColor(this, R.attr.primaryButtonDisabledColor))
                this.isClickable = false
            }
        }
    }

    /**
     * RoundButton.ViewEntity with a state, which bind takes.
     */
    data class StateViewEntity(val drawable: Int, val state: ButtonState)
}
