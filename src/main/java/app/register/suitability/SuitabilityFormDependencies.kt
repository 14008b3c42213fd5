/*
 * Groups the dispatcher provider and suitability repository that SuitabilityFormLoader fetches
 * through.
 */
package app.register.suitability

import app.register.suitability2.SuitabilityRepository
import app.theme.DispatcherProvider

class SuitabilityFormDependencies(
    val dispatcher : DispatcherProvider ,
    val suitabilityRepository: SuitabilityRepository
)
