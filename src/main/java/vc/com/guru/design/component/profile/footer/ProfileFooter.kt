/*
 * Shows a profile footer with a version text and an optional leave button, inflated from a layout.
 * bind always shows the version. It shows the leave button and wires a tap to the entity's action
 * only when the entity has a leaveButton, and hides the button otherwise.
 */
package vc.com.guru.design.component.profile.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.view.LayoutInflater
import android.view.View
import app.floatbutton.StyledButton
import vc.com.guru.design.component.text.TypographyText
import app.util3.hide
import vc.com.guruapp.R
import profilebinding.ProfileFooterBinding

class ProfileFooter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultValue: Int = 0
) : RelativeLayout(context, attributeSet, defaultValue) {

    val binding: ProfileFooterBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_footer, this)
        binding = ProfileFooterBinding.bind(this)
    }

    data class ProfileFooterEntity(
        val version: TypographyText.StyledTextEntity,
        val leaveButton: StyledButton.ViewEntity?,
        val action: () -> Unit
    )

    /** Shows the version and, when there is one, the leave button that runs the entity's action. */
    fun bind(entity: ProfileFooterEntity) {
        binding.version.bind(entity.version)
        /**
         * Visibility is set explicitly because an earlier bind with a null leaveButton may have
         * hidden the button.
         */
        entity.leaveButton?.let {
            binding.leaveButton.visibility = View.VISIBLE
            binding.leaveButton.applyViewEntity(it)
            // The action is attached only when the button is shown. After a bind with a null
            // leaveButton, the listener from an earlier bind stays on the hidden button.
            binding.leaveButton.setOnClickListener { entity.action() }
        } ?: binding.leaveButton.hide()
    }
}
