package app.form.submit

// Puts the button into its loading state
internal object LoadingOffMapperLambda : (ButtonStateMapper, RuntimeFormState) -> RuntimeFormState {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState): RuntimeFormState {
        // Only the view entity state changes, which becomes Loading.
        return mapper.withLoading(formState, true)
    }
}
