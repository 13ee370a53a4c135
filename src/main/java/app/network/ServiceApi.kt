package app.network

import com.ixvoro.pdf.network.request.IPCheckRequest
import com.ixvoro.pdf.network.response.CheckIPResponse
import com.ixvoro.pdf.network.response.CommonResponse
import com.ixvoro.pdf.network.response.ObtainFbDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's backend API: each call posts its parameters as a form to baseUrl + the call's name and
 * reads a CommonResponse. The address is a setting (system property app.api.baseUrl, this machine by
 * default); no backend answers here, so calls fail and their callers take their failure path.
 */
class ServiceApi(private val baseUrl: String) {
    /** ServiceApi is its own api, as the callers reach it (service.api.x). */
    val api: ServiceApi get() = this

    suspend fun sendSubscribe(params: Map<String, Any>): CommonResponse<Any?> =
        post("sendSubscribe", params, Any::class.java)

    suspend fun sendUserPoint(request: Map<String, Any>): CommonResponse<Any?> =
        post("sendUserPoint", request, Any::class.java)

    suspend fun obtainFbData(params: Map<String, Any>): CommonResponse<ObtainFbDataResponse?> =
        post("obtainFbData", params, ObtainFbDataResponse::class.java)

    /** The ad revenue report (AdValueReportCoroutine collects it). */
    fun report(params: Map<String, Any>): Flow<CommonResponse<Any?>> = flow { emit(post("report", params, Any::class.java)) }

    /** The backend's IP check (IpCountryFetchCoroutine collects it): posts ip, reads a CheckIPResponse; a flow of one answer. */
    fun checkIp(request: IPCheckRequest): Flow<CheckIPResponse> = flow {
        emit(withContext(Dispatchers.IO) {
            val call = Request.Builder().url(baseUrl.trimEnd('/') + "/checkIp")
                .post(FormBody.Builder().add("ip", request.ip).build()).build()
            client.newCall(call).execute().use { response ->
                moshi.adapter(CheckIPResponse::class.java)
                    .fromJson(response.body?.string() ?: throw IOException("empty response from checkIp"))
                    ?: throw IOException("unreadable response from checkIp")
            }
        })
    }

    private suspend fun <T> post(name: String, params: Map<String, Any>, dataType: Type): CommonResponse<T> =
        withContext(Dispatchers.IO) {
            val form = FormBody.Builder()
            params.forEach { (key, value) -> form.add(key, value.toString()) }
            val request = Request.Builder().url(baseUrl.trimEnd('/') + "/" + name).post(form.build()).build()
            client.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: throw IOException("empty response from $name")
                val adapter: JsonAdapter<CommonResponse<T>> =
                    moshi.adapter(Types.newParameterizedType(CommonResponse::class.java, dataType))
                adapter.fromJson(body) ?: throw IOException("unreadable response from $name")
            }
        }

    companion object {
        private val client = OkHttpClient()
        private val moshi = Moshi.Builder().build()
    }
}
