package com.`is`.android.views.disruptions.linedisruptionsv2

import com.`is`.android.domain.disruptions.LinesDisruption

/** Decides what the line disruptions screen shows: which time filters, which tab, which list. */
class LineDisruptionsV2Presenter {
    private var view: LineDisruptionsV2MVP.View? = null

    fun attachView(view: LineDisruptionsV2MVP.View) {
        this.view = view
    }

    fun isViewAttached(): Boolean = view != null

    /** The screen stops taking results until it is attached again on resume. */
    fun onPause() {
        view = null
    }

    fun displayLoading() {
        view?.displayLoading()
    }

    fun hideRefreshLoading() {
        view?.hideRefreshLoading()
    }

    fun displayError(e: Exception) {
        view?.displayError(e)
    }

    /** [future] is true when [linesDisruptions] are the disruptions to come. */
    fun displayLineDisruptions(linesDisruptions: List<LinesDisruption>, future: Boolean) {
        view?.displayLineDisruptions(linesDisruptions, future)
    }

    /**
     * The future filter shows only when there are disruptions to come; a screen on that filter
     * with none goes back to the current ones.
     */
    fun manageDisruptions(viewType: ViewType, current: List<LinesDisruption>, future: List<LinesDisruption>) {
        val view = view ?: return
        view.enableTimeFilters(true, future.isNotEmpty())
        when {
            viewType == ViewType.Twitter -> view.displayTwitter()
            viewType == ViewType.Future && future.isNotEmpty() -> view.displayLineDisruptions(future, true)
            viewType == ViewType.Future -> view.checkTimeFilter(true)
            else -> view.displayLineDisruptions(current, false)
        }
    }
}
