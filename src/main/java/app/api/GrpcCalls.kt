/*
 * Runs a gRPC stub call and reports any failure except cancellation, then rethrows it as a
 * GRPCException.
 */
package app.api

import app.error.ErrorTracker
import io.grpc.stub.AbstractStub
import kotlin.coroutines.cancellation.CancellationException
import vc.com.guru.services.base.repository.GRPCException

object GrpcCalls {
    suspend fun <T, R : AbstractStub<R>> runGrpcCall(
        stub: R,
        errorTracker: ErrorTracker,
        block: suspend (R) -> T
    ): T {
        return try {
           block(stub)
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched, so it is neither reported nor wrapped.
            throw e
        } catch (e: Exception) {
            errorTracker.reportException(e)
            // Other errors become code "500", keeping the original message or using an empty one.
            throw if (e !is GRPCException) {
                GRPCException("500", e.message ?: "")
            } else {
                e
            }
        }
    }

}
