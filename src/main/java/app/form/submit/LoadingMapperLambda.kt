package app.form.submit

// Applies the current error display mode to the button, not loading
internal class LoadingMapperLambda(
    private val viewModel: BaseViewModel
) : (ButtonStateMapper, RuntimeFormState) -> RuntimeFormState {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState): RuntimeFormState {
        // Passes isLoading false, so SHOW_ON_ERROR mode disables and hides the button.
        return mapper.withButtonType(formState, false, viewModel.getCurrentStep().buttonSettings.nextButtonHandler)
    }
}
