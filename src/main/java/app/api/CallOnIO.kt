/*
 * Runs a blocking gRPC stub call on the IO dispatcher and turns each failure into a GRPCException.
 */
package app.api

import app.theme.DispatcherProvider
import io.grpc.stub.AbstractStub
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import vc.com.guru.services.base.repository.GRPCException

/**
 * Runs one blocking gRPC call on the IO dispatcher. A failure comes out as a GRPCException, as
 * in GrpcCalls (code "500" when the call itself failed).
 */
suspend fun <T, R : AbstractStub<R>> runCallOnIO(dispatchers: DispatcherProvider, stub: R, block: suspend (R) -> T): T =
    withContext(dispatchers.io()) {
        try {
            block(stub)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A GRPCException passes through unchanged. Any other exception is wrapped with code
            // "500" and its message, or with an empty message when it has none.
            throw e as? GRPCException ?: GRPCException("500", e.message ?: "")
        }
    }
