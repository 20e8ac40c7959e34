/*
 * Loads transit lines for a schedules screen and drives an ILinesView through its loading, empty,
 * error and result states. Mode and text filter changes go through getLinesFromAPI, which records
 * the constraint, shows loading and posts apiCallRunnable on the debouncer, cancelling any pending
 * post. When the runnable fires, it chooses one of three lineManager calls from
 * NetworkIds.isStif() and searchEnabled. Every callback ends in onAPISuccess or onAPIError.
 * attachView must run before any other method, because linesView is lateinit.
 */
package com.`is`.android.views.schedules.lines.v2

import android.os.Handler
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.Contents
import com.`is`.android.ISApp
import com.`is`.android.R
import com.`is`.android.domain.network.location.line.LinesWithDisruptionsResponse
import com.`is`.android.domain.network.NetworkIds
import com.`is`.android.domain.network.location.line.Line
import com.`is`.android.tools.Tools
import com.`is`.android.views.schedules.base.ISchedulesPresenter
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LinesPresenter(private val contextType: String?, private val searchEnabled: Boolean? = false) : ISchedulesPresenter<ILinesView, Line> {
    /**
     * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var linesView: ILinesView
    /**
     * Mode strings joined with "|", for example "a|b" for two modes. The runnable reads this value
     * when it fires, so only the latest call's modes are used.
     */
    private var currentModes: String? = null
    override var lastApiQuerySent: String? = null
    /**
     * Created on first use by createDebouncer; all delayed fetches share this one Handler.
     */
    override val debouncer: Handler by lazy { createDebouncer() }

    override fun attachView(view: ILinesView) {
        linesView = view
        // searchEnabled is nullable, so comparing with true treats null as false.
        if (searchEnabled == true) //fresh start, should be empty
            linesView.showEmptySearch()
    }

    override fun init() {
        getLinesFromAPI(linesView.getSelectedModes())
    }

    override fun onStart() {
        // do nothing
    }

    override fun onPause() {
        // do nothing
    }

    override fun onStop() {
        // do nothing
    }

    fun filterLinesByMode(modes: List<Modes>) {
        getLinesFromAPI(modes)
    }

    override fun filter(constraint: String?) {
        getLinesFromAPI(linesView.getSelectedModes(), constraint)
    }

    /**
     * On STIF, bus lines are only fetched with a search text. Only the first selected mode is
     * checked, so [BUS, x] is held back but [x, BUS] is fetched.
     */
    private fun isLineModeSearchableOnly(mode: Modes?) = NetworkIds.isStif() && mode == Modes.BUS

    // Debounced: only the last request posted within 300 ms is sent
    private fun getLinesFromAPI(modes: List<Modes> = emptyList(), searchConstraint: String? = null) {
        // Recorded even when the early return below skips the request.
        lastApiQuerySent = searchConstraint
        linesView.showLoading()
        // For example, on STIF with a blank constraint and BUS first, no request is made and the
        // empty-search state is shown instead.
        if (searchConstraint.isNullOrBlank() && isLineModeSearchableOnly(modes.firstOrNull())) {
            // Drops a pending fetch so that an earlier query cannot replace the empty state after
            // it is shown.
            debouncer.removeCallbacksAndMessages(null)
            linesView.showEmptySearch()
            return
        }

        currentModes = modes.joinToString(separator = "|") { mode -> mode.mode }
        debouncer.apply {
            removeCallbacksAndMessages(null)
            // Each call restarts the 300 ms wait. Keystrokes at 0, 100 and 200 ms send one request
            // at 500 ms with the last constraint.
            postDelayed(apiCallRunnable, 300L)
        }
    }

    /**
     * Not debounced and does not cancel a pending debounced fetch. Its callbacks pass a null
     * constraint, matching the null stored in lastApiQuerySent.
     */
    fun getLinesFromLocalityAPI(localityId: String) {
        linesView.showLoading()
        lastApiQuerySent = null

        val callback = object : Callback<LinesWithDisruptionsResponse> {
            override fun onFailure(call: Call<LinesWithDisruptionsResponse>, t: Throwable) {
                // Connection-level socket and DNS failures show the no-connection error; any other
                // failure shows the generic line error.
                if (t is UnknownHostException || t is SocketTimeoutException || t is SocketException)
                    onAPIError(R.drawable.ic_no_connection, R.string.error_network_not_connected, null)
                else
                    onAPIError(R.drawable.ic_directions_bus_black_24dp, R.string.schedules_line_error_text, null)

            }

            override fun onResponse(call: Call<LinesWithDisruptionsResponse>, response: Response<LinesWithDisruptionsResponse>) {
                // A successful response with no body yields null lines, which onAPISuccess shows
                // as empty results.
                if (response.isSuccessful) onAPISuccess(response.body()?.lines, null)
                else onAPIError(R.drawable.ic_directions_bus_black_24dp, R.string.schedules_line_error_text, null)
            }
        }

        Contents.get().lineManager.getLinesAndDisruptionsFromLocality(localityId, callback)
    }

    override fun onAPISuccess(resultItems: List<Line>?, searchConstraint: String?) {
        // The view is left unchanged when doesLastSearchIsCurrentOne is true for the constraint
        // captured with the request.
        if (doesLastSearchIsCurrentOne(searchConstraint)) return

        if (resultItems.isNullOrEmpty())
            linesView.showEmptySearchResults()
        else
            linesView.showLines(resultItems)
    }

    override fun onAPIError(errorImageRes: Int?, errorTextRes: Int?, searchConstraint: String?) {
        if (doesLastSearchIsCurrentOne(searchConstraint)) return
        linesView.showError(errorImageRes, errorTextRes)
    }

    private val apiCallRunnable = Runnable {
        // Captured when the runnable fires, so the callbacks report this constraint even if
        // lastApiQuerySent changes before the response arrives.
        val searchConstraint = lastApiQuerySent

        // Used by the two non-STIF branches; the STIF branch passes its own object with the same
        // handling.
        val callback = object : Callback<LinesWithDisruptionsResponse> {
            override fun onFailure(call: Call<LinesWithDisruptionsResponse>, t: Throwable) {
                if (t is UnknownHostException || t is SocketTimeoutException || t is SocketException)
                    onAPIError(R.drawable.ic_no_connection, R.string.error_network_not_connected, searchConstraint)
                else
                    onAPIError(R.drawable.ic_directions_bus_black_24dp, R.string.schedules_line_error_text, searchConstraint)
            }

            override fun onResponse(call: Call<LinesWithDisruptionsResponse>, response: Response<LinesWithDisruptionsResponse>) {
                if (response.isSuccessful) onAPISuccess(response.body()?.lines, searchConstraint)
                else onAPIError(R.drawable.ic_directions_bus_black_24dp, R.string.schedules_line_error_text, searchConstraint)
            }
        }

        // STIF lines are fetched together with their disruptions
        if (NetworkIds.isStif()) {
            Contents.get().lineManager.getLinesAndDisruptionsWithMode(
                currentModes,
                searchConstraint,
                object : Callback<LinesWithDisruptionsResponse> {
                    override fun onFailure(call: Call<LinesWithDisruptionsResponse>, t: Throwable) {
                        if (t is UnknownHostException || t is SocketTimeoutException || t is SocketException)
                            onAPIError(R.drawable.ic_no_connection, R.string.error_network_not_connected, searchConstraint)
                        else
                            onAPIError(R.drawable.ic_directions_bus_black_24dp, R.string.schedules_line_error_text, searchConstraint)
                    }

                    override fun onResponse(call: Call<LinesWithDisruptionsResponse>, response: Response<LinesWithDisruptionsResponse>) {
                        if (response.isSuccessful) onAPISuccess(response.body()?.lines, searchConstraint)
                        else onAPIError(R.drawable.ic_directions_bus_black_24dp, R.string.schedules_line_error_text, searchConstraint)
                    }
                }
            )
        } else if (searchEnabled == true) {
            Contents.get().lineManager.callLinesWithModeAndLimit(
                currentModes,
                ISApp.getAppContext().resources.getInteger(R.integer.schedules_number_of_items),
                contextType,
                searchConstraint,
                Tools.scholar(ISApp.getAppContext()),
                callback
            )
        } else {
            Contents.get().lineManager.callLinesWithMode(
                currentModes,
                contextType,
                searchConstraint,
                Tools.scholar(ISApp.getAppContext()),
                callback
            )
        }
    }
}
