package app.form.submit

// Puts the button back into its idle state
internal object ErrorOffMapperLambda : (ButtonStateMapper, RuntimeFormState) -> RuntimeFormState {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState): RuntimeFormState {
        // Only the view entity state changes, which becomes Idle.
        return mapper.withLoading(formState, false)
    }
}
