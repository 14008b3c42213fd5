package app.form.submit

// Applies the current error display mode to the button, not loading
internal class LoadingMapperLambda(
    private val viewModel: BaseViewModel
) : (ButtonStateMapper, RuntimeFormState2) -> RuntimeFormState2 {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState2): RuntimeFormState2 {
        // Passes isLoading false, so SHOW_ON_ERROR mode disables and hides the button.
        return mapper.withButtonType(formState, false, viewModel.formState().errorState.displayMode)
    }
}
