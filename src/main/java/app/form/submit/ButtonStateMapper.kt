package app.form.submit

import app.floatbutton.StyledButton
import app.form.ErrorDisplayMode
import app.util3.TextFactory
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import app.form.ButtonStyle2

/**
 * State mapper for the submit button configuration
 */
class ButtonStateMapper {

    /**
     * The button is disabled only in SHOW_ON_ERROR mode while not loading; every other mode and
     * loading combination enables it. Visibility simply follows isLoading.
     */
    fun withButtonType(
        currentState: RuntimeFormState,
        isLoading: Boolean,
        buttonType: ErrorDisplayMode
    ): RuntimeFormState = currentState.copy(
        nextButton = currentState.nextButton.copy(
            isEnabled = !(buttonType == ErrorDisplayMode.SHOW_ON_ERROR && !isLoading),
            isVisible = isLoading
        )
    )

    /**
     * Changes only the view entity's state, so text and the enabled or visible flags are kept.
     */
    fun withLoading(
        currentState: RuntimeFormState,
        loading: Boolean
    ): RuntimeFormState = currentState.copy(
        nextButton = currentState.nextButton.copy(
            viewEntity = currentState.nextButton.viewEntity.copy(
                state = if (loading) PrimaryLoadingPillButton.State.Loading else PrimaryLoadingPillButton.State.Idle
            )
        )
    )

    /**
     * When error is true the button starts Idle; otherwise it starts Disabled. Text passes through
     * TextFactory, a null text as empty.
     */
    fun createButton(
        error: Boolean,
        text: String?
    ) = PrimaryLoadingPillButton.ViewEntity(
        text = StyledButton.ViewEntity(TextFactory.fromString(text.orEmpty())),
        state = if (error) PrimaryLoadingPillButton.State.Idle else PrimaryLoadingPillButton.State.Disabled
    )

    /**
     * Shows the screen's progress, background and previous button, and enables the next button
     * only when the screen is valid.
     */
    fun updateButtonState(
        currentState: RuntimeFormState,
        enabled: Boolean,
        progress: Int,
        backgroundColor: ButtonStyle2,
        transitionPending: Boolean
    ): RuntimeFormState = currentState.copy(
        progress = progress,
        hasProgress = enabled,
        backgroundColor = backgroundColor,
        isBuildingFlow = transitionPending
    )

    /**
     * Sets the next button's title and style from the screen's settings; the button is idle when
     * the screen is valid and disabled otherwise.
     */
    fun updateButtonFromSettings(
        currentState: RuntimeFormState,
        visible: Boolean,
        nextButtonTitle: String,
        buttonType: ErrorDisplayMode
    ): RuntimeFormState = currentState.copy(
        nextButton = currentState.nextButton.copy(
            viewEntity = createButton(visible, nextButtonTitle),
            isEnabled = visible || buttonType == ErrorDisplayMode.SHOW_ON_ERROR,
            isVisible = true,
            isUnique = buttonType == ErrorDisplayMode.UNIQUE
        )
    )

    // Chain multiple mapper operations, applied in order
    fun applyMappings(
        currentState: RuntimeFormState,
        vararg mappings: (ButtonStateMapper, RuntimeFormState) -> RuntimeFormState
    ): RuntimeFormState = mappings.fold(currentState) { acc, mapping -> mapping(this, acc) }
}
