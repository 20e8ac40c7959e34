package com.`is`.android.views.disruptions.linedisruptionsv2

import com.`is`.android.domain.disruptions.LinesDisruption

/** The line disruptions screen, as its presenter drives it. */
interface LineDisruptionsV2MVP {
    interface View {
        fun enableTimeFilters(currentDisruptions: Boolean, futureDisruptions: Boolean)
        fun checkTimeFilter(checkCurrentDisruptions: Boolean)
        fun displayLineDisruptions(linesDisruptions: List<LinesDisruption>, noCurrentDisruptions: Boolean)
        fun displayTwitter()
        fun hideRefreshLoading()
        fun displayEmpty()
        fun displayLoading()
        fun displayError(e: Exception)
    }
}

/** The tab of the line disruptions screen that shows. */
enum class ViewType { Current, Future, Twitter }
