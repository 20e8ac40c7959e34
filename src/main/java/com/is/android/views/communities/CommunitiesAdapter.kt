/*
 * Binds each community model to a row of the community item layout: the name fills the text, and
 * the check mark's visibility is read from the session user's community ids when the row is bound.
 */
package com.`is`.android.views.communities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.databinding.CommunityItemBinding

/** The communities as rows: the name, checked where the user belongs; a row's click goes to the listener. */
class CommunitiesAdapter(private val onClick: View.OnClickListener) : RecyclerView.Adapter<CommunitiesAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not redraw the rows; the adapter must be notified afterwards.
     */
    var items: List<CommunityModel> = emptyList()

    class ViewHolder(val binding: CommunityItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CommunityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.binding.cardCommunityTxt.text = model.community.name
        // INVISIBLE, not GONE, keeps the mark's space, so checked and unchecked rows keep the same
        // layout.
        holder.binding.checkButton.visibility = if (model.userHasThisCommunity()) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener(onClick)
    }

    override fun getItemCount() = items.size
}
