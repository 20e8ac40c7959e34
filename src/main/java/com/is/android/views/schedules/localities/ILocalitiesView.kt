/*
 * The states a localities list can be asked to show: loading, an error, an empty search, no
 * results, or the localities found.
 */
package com.`is`.android.views.schedules.localities

import com.`is`.android.domain.network.location.Locality

/** A list of localities that [LocalitiesPresenter] fills. */
interface ILocalitiesView {
    fun showLoading()
    fun showError(errorImageRes: Int?, errorTextRes: Int?)
    fun showEmptySearch()
    fun showEmptySearchResults()
    fun showLocalities(localities: List<Locality>)
}
