package app.task

import app.ActivityLauncher
import com.ixvoro.pdf.network.request.ObtainFbDataRequest
import flows.ResponseFlows
import network.RequestParams

private suspend fun FbDataFetchTask(fbData: String) {
    val repository = ActivityLauncher.apiRepository()
    val request = ObtainFbDataRequest(fbData)
    // Common request parameters, overridden by the request's own values
    val params = RequestParams.common() + request.toMap()
    ResponseFlows.asFlow(repository.service.obtainFbData(params)).collect { }
}
