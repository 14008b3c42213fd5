/*
 * Reads the device ID from the repository on every request and attaches it as a Device-Id header
 * before passing the request down the chain.
 */
package app.network.interceptors

import app.device.DeviceIdRepository
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(private val deviceIdRepository: DeviceIdRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        return chain.proceed(
            original.newBuilder().apply {
                val id = deviceIdRepository.getDeviceId()
                addHeader("Device-Id", id)
            }.build()
        )
    }
}
