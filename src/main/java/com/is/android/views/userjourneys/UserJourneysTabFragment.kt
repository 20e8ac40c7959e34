/*
 * Lists the signed-in user's ridesharing journeys from UserJourneyDataSource in a RecyclerView.
 * load runs when the view is created and on each pull to refresh: it turns the spinner on and asks
 * the source in the view's lifecycle scope. show then gets the list, or an empty one on failure,
 * turns the spinner off and replaces the adapter's list. The adapter turns an empty list into a
 * single message row.
 */
package com.`is`.android.views.userjourneys

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.utilities.result.Result
import com.calberio.repository.ridesharing.data.userjourney.UserJourneyDataSource
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.UserjourneyItemBinding
import com.`is`.android.databinding.UserjourneyNouserjourneyLayoutBinding
import com.`is`.android.databinding.UserjourneycalendarFragmentBinding
import com.`is`.android.domain.ridesharing.userjourney.UserJourney
import com.`is`.android.tools.Tools
import com.`is`.android.views.userjourneys.waitingroom.WaitingRoomActivity
import com.ncapdevi.fragnav.NavigationFragment
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The signed-in user's ridesharing journeys, as the server keeps them: one row each (the user's part,
 * its places, days and times, and seats), pulled down to reload; a row opens the journey's waiting room.
 */
class UserJourneysTabFragment : NavigationFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so later callbacks reach the views through
     * null-safe calls.
     */
    private var binding: UserjourneycalendarFragmentBinding? = null
    private val adapter = UserJourneysAdapter()
    private val source: UserJourneyDataSource by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UserjourneycalendarFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so the fragment does not keep it once the view is gone.
        binding = null
    }

    private fun load() {
        // Without a signed-in user nothing is asked, and the empty row shows.
        val user = Contents.get().userManager.user ?: return show(emptyList())
        binding?.swipeRefreshLayout?.isRefreshing = true
        // The view's lifecycle scope cancels the request when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = source.loadUserJourneys(user.id, null)) {
                is Result.Success -> show(result.data.userJourneys)
                else -> failed()
            }
        }
    }

    private fun show(userJourneys: List<UserJourney>) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        adapter.userJourneys = userJourneys
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * An empty list shows the message row, and the toast is skipped once the fragment has no
     * context.
     */
    private fun failed() {
        show(emptyList())
        context?.let { Tools.toast(it, getString(R.string.error_generic)) }
    }

    private inner class UserJourneysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var userJourneys: List<UserJourney>? = null

        /** Nothing before the first answer; a row that says so when the user has no journey. */
        override fun getItemCount() = userJourneys?.size?.coerceAtLeast(1) ?: 0

        /**
         * A null list never gets here, since its count is 0; an empty one gives the single EMPTY
         * row.
         */
        override fun getItemViewType(position: Int) = if (userJourneys.isNullOrEmpty()) EMPTY else JOURNEY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == EMPTY) {
                UserjourneyNouserjourneyLayoutBinding.inflate(inflater, parent, false).apply {
                    summaryText.setText(R.string.user_journeys_none)
                    // The empty layout's button is hidden, so this row only informs.
                    buttonEmptyView.isVisible = false
                }.root
            } else {
                UserjourneyItemBinding.inflate(inflater, parent, false).root
            }
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The EMPTY row at position 0 finds no journey in an empty list and is left as
            // inflated.
            val userJourney = userJourneys?.getOrNull(position) ?: return
            val item = UserjourneyItemBinding.bind(holder.itemView)
            val seats = userJourney.vehicle?.availableseats
            // Any ridesharing type other than "DRIVER", null included, shows as passenger.
            item.typeName.setText(if (userJourney.ridesharingtype == "DRIVER") R.string.user_journeys_driver else R.string.user_journeys_passenger)
            item.from.text = userJourney.from?.name
            item.to.text = userJourney.to?.name
            // Days are ISO numbers from 1 (Monday) to 7 (Sunday), as DayOfWeek.of requires; [1, 3]
            // gives "Mon, Wed" in an English locale.
            val days = userJourney.days.orEmpty().joinToString(", ") { DayOfWeek.of(it).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
            item.hours.text = getString(R.string.user_journeys_days_hours, days, userJourney.departureTime, userJourney.arrivalTime)
            item.noPassengerDriverText.text = seats?.let { getString(R.string.user_journeys_seats, it) }
            // The seats line is hidden when the journey has no vehicle or no seat count.
            item.noPassengerDriverText.isVisible = seats != null
            holder.itemView.setOnClickListener {
                // The journey's id, and its ridesharing type under "intent_rstype", are the extras
                // that WaitingRoomActivity reads.
                startActivity(
                    Intent(it.context, WaitingRoomActivity::class.java)
                        .putExtra(WaitingRoomActivity.EXTRA_USER_JOURNEY_ID, userJourney.id)
                        .putExtra("intent_rstype", userJourney.ridesharingtype)
                )
            }
        }
    }

    companion object {
        /**
         * The view types of the adapter's rows.
         */
        private const val EMPTY = 0
        private const val JOURNEY = 1

        fun newInstance() = UserJourneysTabFragment()
    }
}
