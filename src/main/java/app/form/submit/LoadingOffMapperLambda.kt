package app.form.submit

// Puts the button into its loading state
internal object LoadingOffMapperLambda : (ButtonStateMapper, RuntimeFormState2) -> RuntimeFormState2 {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState2): RuntimeFormState2 {
        // Only the view entity state changes, which becomes Loading.
        return mapper.withLoading(formState, true)
    }
}
