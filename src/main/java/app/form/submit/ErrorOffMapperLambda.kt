package app.form.submit

// Puts the button back into its idle state
internal object ErrorOffMapperLambda : (ButtonStateMapper, RuntimeFormState2) -> RuntimeFormState2 {

    override fun invoke(mapper: ButtonStateMapper, formState: RuntimeFormState2): RuntimeFormState2 {
        // Only the view entity state changes, which becomes Idle.
        return mapper.withLoading(formState, false)
    }
}
