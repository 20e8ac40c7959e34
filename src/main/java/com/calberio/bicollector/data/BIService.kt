package com.calberio.bicollector.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The BI server: it takes the tracked events of the network's app. */
interface BIService {
    @POST("networks/{networkId}/bi/tags")
    suspend fun sendTags(@Path("networkId") networkId: Int, @Body events: List<BIEventRecord>): Response<Unit>
}
