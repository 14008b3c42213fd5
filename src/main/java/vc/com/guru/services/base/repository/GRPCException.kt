package vc.com.guru.services.base.repository

/**
 * An error answered by a gRPC service (its error field), or a failed gRPC call with code "500".
 */
class GRPCException(val code: String, message: String) : Exception(message)
