package app.form.submit

// Applies the current error display mode to the button, loading
internal class LoadingOnMapperLambda(
    private val viewModel: BaseViewModel
) : (ButtonStateMapper, RuntimeFormState2) -> RuntimeFormState2 {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState2): RuntimeFormState2 {
        // Passes isLoading true, so the button is enabled and visible in every display mode.
        return mapper.withButtonType(formState, true, viewModel.formState().errorState.displayMode)
    }
}
