package app.profile

import app.terms.RenroRelRepository
import app.theme.ThemeSource

/**
 * Holds the dispatcher source and repository that RenroRelLoad reads terms from.
 */
class RenroRelUseCase(
    val dispatcher: ThemeSource,
    val renroRelRepository: RenroRelRepository
)
