package com.`is`.android.views.userjourneys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.UserjourneyItemBinding
import com.`is`.android.databinding.UserjourneyNouserjourneyLayoutBinding
import com.`is`.android.databinding.UserjourneycalendarFragmentBinding
import com.`is`.android.domain.ridesharing.userjourney.UserJourney
import com.`is`.android.tools.Tools
import com.`is`.android.views.userjourneys.waitingroom.WaitingRoomActivity
import com.ncapdevi.fragnav.NavigationFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's ridesharing journeys, as the server keeps them: one row each (the user's part, the
 * journeys and seats), pulled down to reload; a row opens the journey's waiting room.
 */
class UserJourneysTabFragment : NavigationFragment() {

    private var binding: UserjourneycalendarFragmentBinding? = null
    private val adapter = UserJourneysAdapter()
    private val main = Handler(Looper.getMainLooper())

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
        binding = null
    }

    private fun load() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        Contents.get().instantServicev3.getUserJourneys().enqueue(object : Callback<List<UserJourney>> {
            // The answer may come on another thread: the list is shown on the main one.
            override fun onResponse(call: Call<List<UserJourney>>, response: Response<List<UserJourney>>) {
                main.post { if (response.isSuccessful) show(response.body().orEmpty()) else failed() }
            }

            override fun onFailure(call: Call<List<UserJourney>>, t: Throwable) {
                main.post { failed() }
            }
        })
    }

    private fun show(userJourneys: List<UserJourney>) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        adapter.userJourneys = userJourneys
        adapter.notifyDataSetChanged()
    }

    private fun failed() {
        show(emptyList())
        context?.let { Tools.toast(it, getString(R.string.error_generic)) }
    }

    private inner class UserJourneysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var userJourneys: List<UserJourney>? = null

        /** Nothing before the first answer; a row that says so when the user has no journey. */
        override fun getItemCount() = userJourneys?.size?.coerceAtLeast(1) ?: 0

        override fun getItemViewType(position: Int) = if (userJourneys.isNullOrEmpty()) EMPTY else JOURNEY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == EMPTY) {
                UserjourneyNouserjourneyLayoutBinding.inflate(inflater, parent, false).apply {
                    summaryText.setText(R.string.user_journeys_none)
                    buttonEmptyView.isVisible = false
                }.root
            } else {
                UserjourneyItemBinding.inflate(inflater, parent, false).root
            }
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val userJourney = userJourneys?.getOrNull(position) ?: return
            val item = UserjourneyItemBinding.bind(holder.itemView)
            val seats = userJourney.vehicle?.availableseats
            // A journey with a vehicle is one the user drives.
            item.typeName.setText(if (userJourney.vehicle != null) R.string.user_journeys_driver else R.string.user_journeys_passenger)
            item.hours.text = getString(R.string.user_journeys_count, userJourney.nbJourneys)
            item.noPassengerDriverText.text = seats?.let { getString(R.string.user_journeys_seats, it) }
            item.noPassengerDriverText.isVisible = seats != null
            holder.itemView.setOnClickListener {
                startActivity(
                    Intent(it.context, WaitingRoomActivity::class.java)
                        .putExtra(WaitingRoomActivity.EXTRA_USER_JOURNEY_ID, userJourney.id)
                        .putExtra("intent_rstype", userJourney.ridesharingtype)
                )
            }
        }
    }

    companion object {
        private const val EMPTY = 0
        private const val JOURNEY = 1

        fun newInstance() = UserJourneysTabFragment()
    }
}
