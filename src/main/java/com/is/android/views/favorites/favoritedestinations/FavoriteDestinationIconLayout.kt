package com.`is`.android.views.favorites.favoritedestinations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.databinding.FavoriteIconLayoutBinding
import com.`is`.android.favorites.repository.local.domain.IFavoritePlace

/** One button of the favourite destinations' row: a favourite (its icon and name) or the Add button. */
class FavoriteDestinationIconLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FavoriteIconLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows [favoritePlace]; a long press asks the listener to use it at once. */
    fun buildHomeFavorite(favoritePlace: IFavoritePlace<*>, listener: FavoriteDestinationActionListener?, sdkTagManager: SDKTagManager?) {
        binding.title.text = favoritePlace.label ?: favoritePlace.addressName
        binding.icon.setImageResource(favoritePlace.picto.drawable())
        contentDescription = binding.title.text
        setOnLongClickListener {
            listener?.onActiveFavoriteButton(favoritePlace)
            listener != null
        }
    }

    /** Makes this the Add button, which calls [addListener] when tapped. */
    fun setAddListener(addListener: OnClickListener?) {
        binding.title.setText(R.string.favorite_add)
        binding.icon.setImageResource(R.drawable.ic_add_fav_off)
        contentDescription = binding.title.text
        setOnClickListener(addListener)
    }
}
