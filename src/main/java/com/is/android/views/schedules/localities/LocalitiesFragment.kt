/*
 * Hosts the localities screen and, through its companion, builds listeners that locality lists
 * share. The click listener asks a SchedulesItemClickReceiver for the locality behind a tapped
 * row, records it as recent and opens its detail screen. The menu listener opens a bottom sheet
 * with one delete entry that calls back into a RecentMenuInteractionListener. The search, stop and
 * loading callbacks here have empty bodies.
 */
package com.`is`.android.views.schedules.localities

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem
import com.calberio.log.Timber
import com.`is`.android.R
import com.`is`.android.domain.network.location.Locality
import com.`is`.android.domain.network.location.stop.StopArea
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.base.BaseFragment
import com.`is`.android.views.schedules.base.MenuClickListener
import com.`is`.android.views.schedules.base.RecentItemsManager
import com.`is`.android.views.schedules.base.RecentMenuInteractionListener
import com.`is`.android.views.schedules.base.SchedulesItemClickReceiver
import com.`is`.android.views.schedules.stops.v2.IStopsView

class LocalitiesFragment : BaseFragment(),
    SearchView.OnQueryTextListener, IStopsView,
    SearchView.OnCloseListener, SchedulesItemClickReceiver,
    RecentMenuInteractionListener {

    /**
     * Returning false lets the SearchView run its default handling for the submitted query.
     */
    override fun onQueryTextSubmit(query: String): Boolean = false

    override fun onQueryTextChange(newText: String): Boolean = false

    override fun showLoading() {}

    override fun showError(errorImageRes: Int?, errorTextRes: Int?) {}

    override fun showEmptySearch() {}

    override fun showEmptySearchResults() {}

    override fun showStopAreas(stopAreas: List<StopArea>) {}

    /**
     * Returning false leaves the SearchView to clear and collapse as it normally does.
     */
    override fun onClose(): Boolean = false

    override fun onRemoveRecentClick(view: View, adapterPosition: Int) {

    }

    override fun getLocalityFromAdapter(view: View): Locality? {
        return null
    }

    companion object {

        fun getLocalityClickListener(
            activity: MainCalbeRio,
            fromView: SchedulesItemClickReceiver
        ): View.OnClickListener {
            // One listener serves every row; the locality is looked up from the clicked view at
            // click time, and a null result only writes a log line.
            return View.OnClickListener { view ->
                fromView.getLocalityFromAdapter(view)?.let { locality ->
                    RecentItemsManager.getInstance(view.context).add(locality)
                    // The locality is added to the recent items before its detail screen is shown.
                    LocalityDetailFragment.showFragment(activity, locality)
                } ?: Timber.i("onListItemClicked: locality null!")
            }
        }

        fun getLocalityMenuClickListener(activity: FragmentActivity, interactionListener: RecentMenuInteractionListener): MenuClickListener {
            return object : MenuClickListener {
                /**
                 * view and adapterPosition are captured when the menu opens, and the delete entry
                 * hands those same values back to the interaction listener.
                 */
                override fun onMenuClick(view: View, adapterPosition: Int) {
                    val text = mutableListOf<BottomSheetMenuItem>(
                        BottomSheetMenuItem(
                            R.drawable.ic_delete_black_24dp,
                            R.string.delete,
                            onMenuClicked = { interactionListener.onRemoveRecentClick(view, adapterPosition) }
                        )
                    )

                    // The sheet lists just the single delete entry built above.
                    BottomSheetMenu.show(activity, text)
                }

            }
        }

    }

}
