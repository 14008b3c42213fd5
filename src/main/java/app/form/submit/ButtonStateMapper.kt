package app.form.submit

import app.floatbutton.StyledButton
import app.form.ErrorDisplayMode
import app.util3.TextFactory
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton

/**
 * State mapper for the submit button configuration
 */
class ButtonStateMapper {

    /**
     * The button is disabled only in SHOW_ON_ERROR mode while not loading; every other mode and
     * loading combination enables it. Visibility simply follows isLoading.
     */
    fun withButtonType(
        currentState: RuntimeFormState2,
        isLoading: Boolean,
        buttonType: ErrorDisplayMode
    ): RuntimeFormState2 = currentState.copy(
        buttonState = currentState.buttonState.copy(
            isEnabled = !(buttonType == ErrorDisplayMode.SHOW_ON_ERROR && !isLoading),
            isVisible = isLoading
        )
    )

    /**
     * Changes only the view entity's state, so text and the enabled or visible flags are kept.
     */
    fun withLoading(
        currentState: RuntimeFormState2,
        loading: Boolean
    ): RuntimeFormState2 = currentState.copy(
        buttonState = currentState.buttonState.copy(
            viewEntity = currentState.buttonState.viewEntity.copy(
                state = if (loading) PrimaryLoadingPillButton.State2.Loading else PrimaryLoadingPillButton.State2.Idle
            )
        )
    )

    /**
     * When error is true the button starts Idle; otherwise it starts Disabled. Text passes through
     * TextFactory as is, including null.
     */
    fun createButton(
        error: Boolean,
        text: String?
    ) = PrimaryLoadingPillButton.ViewEntity(
        text = StyledButton.ViewEntity(TextFactory.fromString(text)),
        state = if (error) PrimaryLoadingPillButton.State2.Idle else PrimaryLoadingPillButton.State2.Disabled
    )

    // Chain multiple mapper operations, applied in order
    fun multiMap(
        currentState: RuntimeFormState2,
        vararg mappings: (ButtonStateMapper, RuntimeFormState2) -> RuntimeFormState2
    ): RuntimeFormState2 = mappings.fold(currentState) { acc, mapping -> mapping(this, acc) }
}
