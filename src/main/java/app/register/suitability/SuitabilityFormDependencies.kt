package app.register.suitability

import app.register.suitability2.SuitabilityRepository
import app.theme.ThemeSource

/**
 * Plain holder for the loader's collaborators.
 */
class SuitabilityFormDependencies(
    val dispatcher : ThemeSource ,
    val suitabilityRepository: SuitabilityRepository
)
