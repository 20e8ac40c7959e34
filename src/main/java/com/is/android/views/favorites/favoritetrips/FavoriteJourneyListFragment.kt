/*
 * Lists the kept journeys by name, with where each one goes from and to. The list is read
 * synchronously from the legacy manager when the view is created. A pull to refresh reads it again
 * and redraws every row.
 */
package com.`is`.android.views.favorites.favoritetrips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.databinding.FavoritesJourneysFragmentBinding
import com.`is`.android.databinding.FavoritesJourneysItemJourneyBinding
import com.`is`.android.domain.favorites.journey.FavoriteJourney
import com.`is`.android.domain.favorites.journey.datasource.LegacyFavoriteJourneyManager

/** The journeys that the user kept, by their names, with where each goes from and to. */
class FavoriteJourneyListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FavoritesJourneysFragmentBinding.inflate(inflater, container, false)
        val journeys = LegacyFavoriteJourneyManager.getInstance().getAll()
        // The read has already finished, so the spinner is hidden right away.
        binding.loadingSpinner.visibility = View.GONE
        // The empty view is only set here, from the first read.
        binding.emptyView.visibility = if (journeys.isEmpty()) View.VISIBLE else View.GONE
        binding.resultsList.layoutManager = LinearLayoutManager(inflater.context)
        binding.resultsList.adapter = JourneysAdapter(journeys)
        // Swaps in a fresh list and redraws everything, since the adapter does no diffing; the
        // refresh indicator stops at once because the read is synchronous.
        binding.refreshLayout.setOnRefreshListener {
            (binding.resultsList.adapter as JourneysAdapter).journeys = LegacyFavoriteJourneyManager.getInstance().getAll()
            binding.resultsList.adapter?.notifyDataSetChanged()
            binding.refreshLayout.isRefreshing = false
        }
        return binding.root
    }

    /**
     * journeys is a var so that a refresh can replace it.
     */
    private class JourneysAdapter(var journeys: List<FavoriteJourney>) : RecyclerView.Adapter<JourneysAdapter.Holder>() {
        class Holder(val binding: FavoritesJourneysItemJourneyBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FavoritesJourneysItemJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = journeys.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val journey = journeys[position]
            holder.binding.favoriteTitle.text = journey.name
            // A missing trip parameter or end point leaves the field empty.
            holder.binding.favoriteFrom.text = journey.tripParameter?.from?.data?.nameAndCity
            holder.binding.favoriteTo.text = journey.tripParameter?.to?.data?.nameAndCity
        }
    }

    /**
     * Needs no arguments; all data comes from the manager.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FavoriteJourneyListFragment = FavoriteJourneyListFragment()
    }
}
