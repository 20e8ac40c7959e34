/*
 * Loads localities from the API and shows them in an attached view, with optional search debounced
 * by 300 ms on a main-looper handler. attachView must run before init or filter, because both
 * reach the lateinit view. Each request path stores the query in lastApiQuerySent, cancels pending
 * posts, shows loading and posts apiCallRunnable. When the runnable fires, it reads that query and
 * the current location, then enqueues the call. Its callbacks pass the query they captured to
 * onAPISuccess or onAPIError, which skip updating the view when doesLastSearchIsCurrentOne returns
 * true.
 */
package com.`is`.android.views.schedules.localities

import android.os.Handler
import android.os.Looper
import com.`is`.android.Contents
import com.`is`.android.ISApp
import com.`is`.android.R
import com.`is`.android.domain.network.location.Locality
import com.`is`.android.views.schedules.base.ISchedulesPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Search is on only when searchEnabled is exactly true, so null behaves like false.
 */
class LocalitiesPresenter(private val searchEnabled: Boolean? = false) : ISchedulesPresenter<ILocalitiesView, Locality> {
    private lateinit var localityView: ILocalitiesView


    /**
     * The runnable reads this when it fires rather than when it is posted, so only the newest
     * query within the delay reaches the API.
     */
    override var lastApiQuerySent: String? = null

    override val debouncer: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun attachView(view: ILocalitiesView) {
        localityView = view

        if (searchEnabled == true) {
            localityView.showEmptySearch()
        }

    }

    override fun init() {
        // launch first request
        getLocalitiesFromAPI()
    }

    override fun filter(search: String?) {
        if (searchEnabled == true) {
            getLocalitiesFromAPI(search)
        }
    }

    private fun getLocalitiesFromAPI(searchConstraint: String? = null) {
        lastApiQuerySent = searchConstraint

        // A null query, as sent by init, means an unfiltered request, while a blank one such as "
        // " cancels any pending call and sends nothing.
        if(searchConstraint != null && searchConstraint.isBlank()) {

            debouncer.removeCallbacksAndMessages(null)
            localityView.showEmptySearch()
            return
        }

        localityView.showLoading()

        debouncer.removeCallbacksAndMessages(null)
        // Typing "a" then "ab" within 300 ms removes the first post, so only one request, for
        // "ab", is made.
        debouncer.postDelayed(apiCallRunnable, 300)
    }

    override fun onStart() {
    }

    /**
     * Requests the localities for the last query sent, near the current location if known.
     */
    private val apiCallRunnable: () -> Unit = {

        val searchConstraint = lastApiQuerySent

        val myLoc = Contents.get().location
        val (lat, lng) = if (myLoc != null) {

            // When no location is known, both lat and lng are null.
            myLoc.latitude to myLoc.longitude

        } else {
            null to null
        }

        Contents.get().instantServicev3.getLocalities(
            Contents.get().network.id,
            ISApp.appContext.resources.getInteger(R.integer.schedules_number_of_items),
            searchConstraint,
            lat, lng
        )
            .enqueue(object : Callback<List<Locality>> {
                override fun onResponse(call: Call<List<Locality>>, response: Response<List<Locality>>) {
                    if (response.isSuccessful) {
                        // body() may be null, and onAPISuccess shows it like an empty list.
                        onAPISuccess(response.body(), searchConstraint)
                    } else {
                        // HTTP errors and network failures both pass null resources to showError.
                        onAPIError(null, null, searchConstraint)
                    }
                }

                override fun onFailure(call: Call<List<Locality>>, t: Throwable) {
                    onAPIError(null, null, searchConstraint)
                }
            })
    }

    override fun onAPISuccess(resultItems: List<Locality>?, searchConstraint: String?) {
        if (this.doesLastSearchIsCurrentOne(searchConstraint)) {
            return
        }
        if (resultItems != null && !resultItems.isEmpty()) {
            localityView.showLocalities(resultItems)
        } else {
            localityView.showEmptySearchResults()
        }
    }

    override fun onAPIError(
        errorImageRes: Int?,
        errorTextRes: Int?,
        searchConstraint: String?
    ) {
        if (this.doesLastSearchIsCurrentOne(searchConstraint)) {
            return
        }
        localityView.showError(errorImageRes, errorTextRes)
    }

    override fun onPause() {
        // Override required method
    }

    override fun onStop() {
        // Override required method
    }
}
