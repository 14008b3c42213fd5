package app.form.submit

// Applies the current error display mode to the button, loading
internal class LoadingOnMapperLambda(
    private val viewModel: BaseViewModel
) : (ButtonStateMapper, RuntimeFormState) -> RuntimeFormState {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState): RuntimeFormState {
        // Passes isLoading true, so the button is enabled and visible in every display mode.
        return mapper.withButtonType(formState, true, viewModel.getCurrentStep().buttonSettings.nextButtonHandler)
    }
}
