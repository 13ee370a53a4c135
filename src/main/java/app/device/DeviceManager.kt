package app.device

import app.network.ApiRepository
import app.network.ServiceApi

/**
 * The device-bound access to the app's backend: instance.api is the backend API (the one
 * ApiRepository holds, whose address is the app.api.baseUrl setting).
 */
class DeviceManager private constructor() : DeviceInfoHelper() {
    override fun createService(): ServiceApi = ApiRepository.service

    val api: ServiceApi get() = service

    companion object {
        @JvmStatic
        val instance: DeviceManager by lazy { DeviceManager() }
    }
}
