/*
 * Checks the data behind the lines and schedules screens against a Backend rule fixed at one
 * instant with the network loaded. It covers lines listed by mode or by search, the local store
 * that getLineById reads, and a line's disruptions split into current and later ones. Each
 * Retrofit call is handed a Callback made by await, which idles the main looper until the response
 * or failure arrives.
 */
package com.`is`.android.domain.network.location.line

import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.idleMainLooperUntil
import com.`is`.android.Contents
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptionsResponse
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A line's schedules screens' data: the lines listed by mode and search, and a line's disruptions. */
@RunWith(RobolectricTestRunner::class)
class LinesAndDisruptionsTest {

    @get:Rule
    val backend = Backend(backendAtFixedNow(), loadNetwork = true)

    /**
     * Adapts a Retrofit Callback to a blocking return: onResponse completes the future and
     * onFailure completes it exceptionally. In that case get throws an ExecutionException that
     * wraps the cause.
     */
    private fun <T> await(call: (Callback<T>) -> Unit): Response<T> {
        val result = CompletableFuture<Response<T>>()
        call(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) { result.complete(response) }
            override fun onFailure(call: Call<T>, t: Throwable) { result.completeExceptionally(t) }
        })
        idleMainLooperUntil { result.isDone }
        // The future is done by this point, so a zero timeout never waits.
        return result.get(0, TimeUnit.SECONDS)
    }

    @Test
    fun linesByModeAndSearchAreKeptById() {
        val lineManager = Contents.get().lineManager
        // Nothing is stored before the first call, so C3 cannot be found yet.
        assertNull(lineManager.getLineById("C3"))
        // By mode TRAM, with no search text; the network's only tram line is T1.
        val trams = await<LinesWithDisruptionsResponse> { lineManager.callLinesWithMode("TRAM", null, null, false, it) }
        assertEquals(listOf("T1"), trams.body()!!.lines!!.map { it.id })

        // No mode and the search "croix" match C3 only, through its long name.
        val search = await<LinesWithDisruptionsResponse> { lineManager.callLinesWithMode("", null, "croix", false, it) }
        val c3 = search.body()!!.lines!!.single()
        assertEquals("C3" to "Gare Centrale - Croix-Rousse", c3.id to c3.lname)
        // C3 is disrupted now (works at Hotel de Ville).
        assertEquals(1, c3.disruptionsNumber())
        // After the search, C3 is found by id, so the listing call stored the lines it returned.
        assertEquals("C3", lineManager.getLineById("C3")!!.sname)
    }

    @Test
    fun aLinesDisruptionsNowAndToCome() {
        val manager = Contents.get().linesDisruptionManager
        val response = await<LineTimeSortedLinesDisruptionsResponse> { manager.fetchSpecificLineSortedDisruptions("T1", it) }
        assertEquals(200, response.code())
        // With true, T1 has no disruption and with false it has D2; for C3, true gives the works
        // the listing counted, so true selects current disruptions.
        assertEquals(emptyList<String>(), manager.getSpecificDisruptionsByLineId("T1", true).map { it.id })
        assertEquals(listOf("D2"), manager.getSpecificDisruptionsByLineId("T1", false).map { it.id })

        await<LineTimeSortedLinesDisruptionsResponse> { manager.fetchSpecificLineSortedDisruptions("C3", it) }
        val works = manager.getSpecificDisruptionsByLineId("C3", true).single()
        // The disruption carries the lines it affects, here C3 only.
        assertEquals("Hotel de Ville not served" to listOf("C3"), works.title to works.lines.map { it.id })
    }

    @Test
    fun anUnknownLineIsAnErrorAndKeepsNothing() {
        val manager = Contents.get().linesDisruptionManager
        val response = await<LineTimeSortedLinesDisruptionsResponse> { manager.fetchSpecificLineSortedDisruptions("NOPE", it) }
        // An unknown line gives an HTTP 404 as a Response, not as a failure callback.
        assertEquals(404, response.code())
        // The failed call leaves an empty list for that line rather than an error.
        assertEquals(emptyList<Any>(), manager.getSpecificDisruptionsByLineId("NOPE", true))
    }
}
