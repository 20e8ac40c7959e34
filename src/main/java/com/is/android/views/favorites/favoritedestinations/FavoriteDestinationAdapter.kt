/*
 * Builds the favourite destinations list adapter. Diffing runs in the background: rows are matched
 * by favoriteId, and their contents are compared with equality. A single delegate draws every row
 * and wires its two clicks. The generic type lets each screen keep its own IFavoritePlace subtype
 * in the callbacks.
 */
@file:JvmName("FavoriteDestinationAdapterKt")

package com.`is`.android.views.favorites.favoritedestinations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calberio.sdktagmanager.SDKTagManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.`is`.android.databinding.FavoriteItemBinding
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace

/**
 * The list of favourite destinations: each row shows a favourite's icon, name and address; a tap
 * calls [onClick], its menu [onMenuClick] with the row's position. The screens pass their tag
 * manager along; the rows track nothing of their own.
 */
fun <T : IFavoritePlace<*>> favoriteDestinationAdapter(
    onClick: (T) -> Unit,
    onMenuClick: (T, Int) -> Unit,
    sdkTagManager: SDKTagManager,
): AsyncListDifferDelegationAdapter<T> =
    AsyncListDifferDelegationAdapter(FavoriteDestinationDiff<T>(), FavoriteDestinationDelegate(onClick, onMenuClick))

/**
 * A favourite whose fields changed keeps its row and is bound again, instead of being removed and
 * added.
 */
private class FavoriteDestinationDiff<T : IFavoritePlace<*>> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.favoriteId == newItem.favoriteId
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

private class FavoriteDestinationDelegate<T : IFavoritePlace<*>>(
    private val onClick: (T) -> Unit,
    private val onMenuClick: (T, Int) -> Unit,
) : AdapterDelegate<List<T>>() {

    class Holder(val binding: FavoriteItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Claims every position, because it is the adapter's only delegate.
     */
    override fun isForViewType(items: List<T>, position: Int) = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(FavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<T>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val place = items[position]
        with((holder as Holder).binding) {
            // A favourite without a label shows its address both as the title and as the subtitle.
            nameFav.text = place.label ?: place.addressName
            subtitleText.text = place.addressName
            // A missing icon falls back to the star, through drawable().
            imageFav.setImageResource(place.picto.drawable())
            // Listeners are reset on every bind, so a recycled row reports the place it now shows.
            root.setOnClickListener { onClick(place) }
            // The position is read when the menu is clicked, so it stays right after rows move;
            // during a removal it is RecyclerView.NO_POSITION.
            menu.setOnClickListener { onMenuClick(place, holder.adapterPosition) }
        }
    }
}
