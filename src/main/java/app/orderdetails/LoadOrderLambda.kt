package app.orderdetails

import app.paging.invoke
import otp.OtpResult
import vc.com.guru.services.base.repository.GRPCException

// Cancels the order once the confirmation succeeds, then reloads it
var loadOrderLambda: suspend (OrderDetailViewModel, String) -> Unit = { viewModel, orderId ->
    try {
        // Only a successful confirmation proceeds; any other result skips the cancel and just
        // clears the refreshing flag.
        val otpResult = viewModel.otpUseCase.fetchOtp()
        if (otpResult is OtpResult.Value) {
            viewModel.isRefreshing.value = true
            viewModel.orderRepository(orderId, otpResult.code)
            viewModel.loadOrder()
        }
    } catch (e: GRPCException) {
        // A failed request leaves the order as it was
    } finally {
        // Runs on every path, including non-gRPC exceptions, so the flag never stays set.
        viewModel.isRefreshing.value = false
    }
}
