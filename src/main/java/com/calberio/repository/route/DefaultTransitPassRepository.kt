/*
 * Fetches the network's transit-pass catalogue from the server and stores it in
 * LocalTransitPassDataSource. It then streams the catalogue with each pass marked enabled while
 * the signed-in user holds it. The repository's flow asks the server only while the local source
 * has not yet been filled. After a successful save it hands off to the local stream, which
 * recombines the catalogue with the user whenever either changes.
 */
package com.calberio.repository.route

import com.calberio.core.utilities.option.orNull
import com.calberio.core.utilities.result.Result
import com.calberio.feature.interop.route.subscriptions.FetchTransitPasses
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.route.transitpass.TransitPassSet
import com.calberio.model.route.transitpass.TransitPasses
import com.calberio.repository.authentication.data.UserLocalDataSource
import com.calberio.sdk.result.parse
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The network's transit passes (InstantCore v3). */
interface TransitPassService {
    /**
     * Returns the raw Response, which the repository turns into a Result with parse.
     */
    @GET("networks/{networkId}/transitPasses")
    suspend fun getTransitPasses(@Path("networkId") networkId: Int): Response<TransitPasses>
}

/**
 * The network's transit passes, asked of the server once, each marked enabled while the signed-in
 * user holds it; a new value each time the user's passes change. A failed request is the error result.
 */
class DefaultTransitPassRepository(
    private val service: TransitPassService,
    private val network: AppNetworkManager,
    val local: LocalTransitPassDataSource
) : FetchTransitPasses {

    /**
     * Every value, success or error, is wrapped as StoreResponse.Data with origin Fetcher. A
     * failed request therefore reaches collectors as data holding an Error result, not as a
     * StoreResponse.Error.
     */
    override fun invoke(): Flow<StoreResponse<Result<TransitPasses>>> = flow<Result<TransitPasses>> {
        // The flag lives on the shared local source, so once a collection has saved the catalogue,
        // later collections skip the request.
        if (!local.passesInitializedFromRemote) {
            // runCatching turns a thrown exception into an Error too, so both kinds of failure
            // take the same branch.
            when (val fetched = runCatching { service.getTransitPasses(network.getId()).parse() }.getOrElse { Result.Error(Exception(it)) }) {
                is Result.Success -> local.save(fetched.data)
                is Result.Error -> {
                    emit(fetched)
                    // Ends the flow after one error. The local stream is not collected and the
                    // flag stays false, so the next collection asks the server again.
                    return@flow
                }
            }
        }
        // Suspends while the local stream runs; from here on, each change of catalogue or user
        // yields one emission.
        local.passes().collect(TransitPassesCollector(this, this@DefaultTransitPassRepository))
    }.map { StoreResponse.Data(it, ResponseOrigin.Fetcher) }
}

/** The passes the server gave, with the signed-in user's held ones marked enabled. */
class LocalTransitPassDataSource(private val user: UserLocalDataSource) {

    /**
     * Only save sets it, and only to true.
     */
    var passesInitializedFromRemote = false
        private set

    /**
     * A StateFlow holding the last catalogue saved: a new collector gets it at once, and a save
     * reaches collectors already running.
     */
    private val catalogue = MutableStateFlow(TransitPasses())

    /**
     * Replaces the whole catalogue and marks the source as filled from the server.
     */
    fun save(passes: TransitPasses) {
        catalogue.value = passes
        passesInitializedFromRemote = true
    }

    /**
     * Recomputes on each emission of either flow. For example, held ids {"A"} with catalogue items
     * A and B gives A enabled and B disabled. When nobody is signed in, the held set is empty and
     * every pass is disabled.
     */
    fun passes(): Flow<TransitPasses> = combine(catalogue, user.readDefault()) { passes, user ->
        val held = user.orNull()?.transitPassesItinerary.orEmpty().map { it.id }.toSet()
        // The safe calls keep a missing set null instead of creating an empty one.
        TransitPasses(passes.publicTransit?.held(held), passes.msp?.held(held))
    }

    /**
     * Recurses into categories, so passes nested at any depth are marked the same way. enabled is
     * overwritten from the held ids, not combined with its old value.
     */
    private fun TransitPassSet.held(ids: Set<String>): TransitPassSet =
        copy(items = items.map { it.copy(enabled = it.id in ids) }, categories = categories.map { it.held(ids) })
}
