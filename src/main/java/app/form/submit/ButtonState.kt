package app.form.submit

import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton

/**
 * The flow's next button: what it shows, whether it can be pressed, whether it shows, and whether
 * it is the screen's single full-width button.
 */
data class ButtonState(
    val viewEntity: PrimaryLoadingPillButton.ViewEntity,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isUnique: Boolean
)
