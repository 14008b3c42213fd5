package app.profile

import app.terms.RenroRelRepository
import app.theme.DispatcherProvider

/**
 * Holds the dispatcher source and repository that RenroRelLoad reads terms from.
 */
class RenroRelUseCase(
    val dispatcher: DispatcherProvider,
    val renroRelRepository: RenroRelRepository
)
