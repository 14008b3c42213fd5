/*
 * Suspending use case: invoke moves to the io dispatcher from deps, runs AddPositionLambda there,
 * and resumes the caller once it returns.
 */
package wallet2

import kotlinx.coroutines.withContext

/**
 * Saves the average price of one reviewed position (WS/UpdateReviewedOperation); the blocking call
 * runs on the io dispatcher.
 */
class UpdatePositionCoroutine internal constructor(private val deps: PositionDependencies) {

    suspend operator fun invoke(input: PositionToUpdate) {
        withContext(deps.guruDispatcher.io()) { AddPositionLambda(deps, input).invoke() }
    }
}
