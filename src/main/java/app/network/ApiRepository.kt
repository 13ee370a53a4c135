package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Where the callers get the backend API (apiRepository().service), the parameters every request
 * carries (common()) and a response as a flow (asFlow).
 */
object ApiRepository {
    @JvmField
    val service = ServiceApi(System.getProperty("app.api.baseUrl") ?: "http://localhost:8080/")

    @JvmStatic
    fun apiRepository(): ApiRepository = this

    /** The parameters common to every request (none besides each request's own). */
    @JvmStatic
    fun common(): Map<String, Any> = emptyMap()

    @JvmStatic
    fun <T> asFlow(response: T): Flow<T> = flowOf(response)
}
