/*
 * Builds protobuf trade requests from app-level inputs and sends them through
 * GrpcCalls.runGrpcCall, passing the held stub and error tracker. Every request gets its device
 * block from buildDeviceInfo. Each response is checked for an error field: if present it is thrown
 * as GRPCException, otherwise its payload is returned to the caller.
 */
package app.injection

import app.api.GrpcCalls
import app.error.ErrorTracker
import app.grpc.TradeServiceGrpc.TradeServiceStub
import app.theme.DispatcherProvider
import java.util.concurrent.TimeUnit
import vc.com.guru.services.base.repository.GRPCException
import client.com.guru.trade.Balance
import client.com.guru.trade.InternalDevice
import client.com.guru.trade.Order
import client.com.guru.trade.User

class TradeService(
    private val tradeServiceGrpc: TradeServiceStub,
    private val errorTracker: ErrorTracker,
    val dispatchers: DispatcherProvider
) {
    /**
     * Gives outside code read-only access to the injected stub, so it can run its own calls on it.
     */
    val stub: TradeServiceStub get() = tradeServiceGrpc


    suspend fun getBalance(ticker: String, deviceInfo: UserDeviceInfo): Balance.InternalBalance {
        val request = Balance.GetInternalBalanceRequest
            .newBuilder()
            .setDeviceInfo(buildDeviceInfo(deviceInfo))
            .setTicker(ticker)
            .build()

        return GrpcCalls.runGrpcCall(tradeServiceGrpc, errorTracker) { tradeServiceStub ->
                val response = tradeServiceStub.getBalance(request)
                // Throwing here means a balance is returned only from a response with no error
                // set.
                if (response.hasError()) {
                    throw GRPCException(response.error.code, response.error.message)
                } else {
                    response.balance
                }
            }
    }

    /**
     * The device enum ends as IMOBILE because setInternalDevice runs after setInternalDeviceValue
     * and sets the same field. Software name and device type are fixed. The other values are
     * copied from UserDeviceInfo, with otkToken going into the OTP token.
     */
    fun buildDeviceInfo(deviceInfo: UserDeviceInfo): User.InternalDeviceInfo = User.InternalDeviceInfo
        .newBuilder()
        .setInternalDeviceValue(0)
        .setUserId(deviceInfo.userId)
        .setCustomerId(deviceInfo.customerId)
        .setSoftware("Tradewise")
        .setPartnerId(deviceInfo.partnerId)
        .setInternalDevice(InternalDevice.IMOBILE)
        .setOtpToken(deviceInfo.otkToken)
        .setIP(deviceInfo.ipAddress)
        .setSoftwareVersion(deviceInfo.versionName)
        .build()

    suspend fun sendOrder(order: OrderRequest): Order.InternalOrder {
        val request = Order.SendInternalOrderRequest.newBuilder()
            .setDeviceInfo(buildDeviceInfo(order.deviceInfo))
            .setQuantity(order.quantity)
            .setSide(order.side)
            .setSymbol(order.symbol)
            .setSendingTime(TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()))
            .build()

        return GrpcCalls.runGrpcCall(tradeServiceGrpc,errorTracker) { tradeServiceStub ->
            val response = tradeServiceStub.sendOrder(request)
            if (response.hasError()) {
                throw GRPCException(response.error.code, response.error.message)
            } else {
                response.order
            }
        }
    }
}
