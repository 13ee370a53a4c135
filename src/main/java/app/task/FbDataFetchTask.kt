/*
 * Sends fbData through the obtainFbData service call with the common parameters merged in, and
 * feeds each value the response flow emits to FbDataHandler.instance, suspending until that flow
 * completes.
 */
package app.task

import app.network.ApiRepository as ActivityLauncher
import com.ixvoro.pdf.network.request.ObtainFbDataRequest
import app.network.ApiRepository as ResponseFlows
import app.network.ApiRepository as RequestParams

private suspend fun FbDataFetchTask(fbData: String) {
    val repository = ActivityLauncher.apiRepository()
    val request = ObtainFbDataRequest(fbData)
    // Common request parameters, overridden by the request's own values
    val params = RequestParams.common() + request.toMap()
    ResponseFlows.asFlow(repository.service.obtainFbData(params)).collect(FbDataHandler.instance)
}
