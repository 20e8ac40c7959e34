package com.`is`.android.views.schedules.base

import android.view.View
import com.`is`.android.domain.network.location.Locality

/** A click on a row's menu icon. */
interface MenuClickListener {
    fun onMenuClick(view: View, adapterPosition: Int)
}

/** The menu of a recent item asks for it to be removed. */
interface RecentMenuInteractionListener {
    fun onRemoveRecentClick(view: View, adapterPosition: Int)
}

/** A list that finds the locality of a clicked row. */
interface SchedulesItemClickReceiver {
    fun getLocalityFromAdapter(view: View): Locality?
}
