/*
 * Builds the RecyclerView adapter for the search screen, where each SearchItem subtype is drawn by
 * its own view-binding delegate and list changes are diffed on a background thread through
 * SearchItemDiff. The caller supplies the click callbacks, and each delegate attaches them when it
 * creates a row. For place rows, the item's context decides both whether the overflow button shows
 * and which menu callback it calls, so those two when blocks must stay in step. Each place row
 * works out its title, description, icon and icon tint again on every bind.
 */
package com.calberio.search.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getIconRes
import com.calberio.model.core.data.place.PointOfInterestCategory
import com.calberio.search.R
import com.calberio.search.data.place.model.SearchItem
import com.calberio.search.databinding.SearchItemHeaderBinding
import com.calberio.search.databinding.SearchItemNoResultsBinding
import com.calberio.search.databinding.SearchItemPlaceBinding
import com.calberio.search.databinding.SearchItemUserPositionBinding
import com.`is`.android.sharedextensions.getCompatColorList
import com.`is`.android.sharedextensions.getThemeColorStateList
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * The four delegates cover UserPosition, Header, NoResult and Place, and the library picks
 * whichever delegate matches the runtime type of each item. The context is used only by the place
 * delegate, to look up the home and work strings.
 */
fun searchAdapter(
    context: Context,
    onClick: (SearchItem) -> Unit,
    onRecentItemMenuClick: (SearchItem.Place) -> Unit,
    onDeleteFavoriteItemMenuClick: (SearchItem.Place) -> Unit,
) =
    AsyncListDifferDelegationAdapter(
        SearchItemDiff(),
        userPositionDelegate(onClick),
        headerDelegate(),
        noResultDelegate(),
        placeDelegate(context, onClick, onRecentItemMenuClick, onDeleteFavoriteItemMenuClick),
    )

/**
 * The listener is set once when the row is created, but it reads item when the click happens, so a
 * recycled row reports the item currently bound to it.
 */
fun userPositionDelegate(onClickListener: (SearchItem) -> Unit) =
    adapterDelegateViewBinding<SearchItem.UserPosition, SearchItem, SearchItemUserPositionBinding>(
        { layoutInflater, parent ->
            SearchItemUserPositionBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            binding.rootView.setOnClickListener { onClickListener(item) }
        },
    )

fun headerDelegate() =
    adapterDelegateViewBinding<SearchItem.Header, SearchItem, SearchItemHeaderBinding>(
        { layoutInflater, parent ->
            SearchItemHeaderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        },
        block = {
            bind {
                // This is set on every bind because header rows are reused for different headers.
                binding.data = item
            }
        },
    )

/**
 * The no-results row shows only its fixed layout, so there is nothing to bind.
 */
fun noResultDelegate() =
    adapterDelegateViewBinding<SearchItem.NoResult, SearchItem, SearchItemNoResultsBinding>(
        { layoutInflater, parent ->
            SearchItemNoResultsBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
        },
        block = {},
    )

fun placeDelegate(
    context: Context,
    onClickListener: (SearchItem) -> Unit,
    onRecentItemMenuClick: (SearchItem.Place) -> Unit,
    onDeleteFavoriteItemMenuClick: (SearchItem.Place) -> Unit,
) =
    adapterDelegateViewBinding<SearchItem.Place, SearchItem, SearchItemPlaceBinding>(
        { layoutInflater, parent ->
            SearchItemPlaceBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            binding.rootView.setOnClickListener { onClickListener(item) }
            binding.more.setOnClickListener {
                // This matches the visibility rules in bind: Recent rows always forward the click,
                // Favorite rows forward it only when canBeDeleted is true, and any other context
                // ignores it.
                when (item.context) {
                    is SearchItem.Place.Context.Recent -> {
                        onRecentItemMenuClick(item)
                    }

                    is SearchItem.Place.Context.Favorite -> {
                        if (item.canBeDeleted) onDeleteFavoriteItemMenuClick(item)
                    }

                    else -> Unit
                }
            }
            bind {
                binding.data = item
                // Because a row may be recycled from another context, visibility is set explicitly
                // in every branch.
                when (item.context) {
                    is SearchItem.Place.Context.Recent -> {
                        binding.more.isVisible = true
                    }
                    is SearchItem.Place.Context.Favorite -> {
                        if (item.canBeDeleted) {
                            binding.more.isVisible = true
                        } else {
                            binding.more.isVisible = false
                        }
                    }
                    is SearchItem.Place.Context.Server -> binding.more.isVisible = false
                }
                // Home and work favorites are handled apart from the rest: they get a theme tint
                // instead of a color resource, and they use a localized title.
                val isUserHomeOrWork = with(item.icon) {
                    this == SearchItem.Place.Icon.FAVORITE_HOME || this == SearchItem.Place.Icon.FAVORITE_WORK
                }
                var name = item.name
                // Without a description, fall back to the city, followed by the postal code when there is one
                var description: String? =
                    item.description ?: item.city?.let { city -> item.postalCode.setNullIfBlank()?.let { postalCode -> "$city ($postalCode)" } ?: city }
                // Home and work map to null here because their tint comes from the theme attribute
                // below. Points of interest take their color from their category.
                val circleColorRes =
                when (item.icon) {
                    SearchItem.Place.Icon.POI -> R.color.mode_public_transport
                    SearchItem.Place.Icon.POINTOFINTEREST -> PointOfInterestCategory.fromCategoryId(item.categoryId).getColorRes()
                    SearchItem.Place.Icon.FAVORITE_HOME -> null
                    SearchItem.Place.Icon.FAVORITE_WORK -> null
                    SearchItem.Place.Icon.FAVORITE_OTHER -> R.color.favorite
                    SearchItem.Place.Icon.PARK -> R.color.mode_park
                    SearchItem.Place.Icon.PARK_AND_RIDE -> R.color.mode_parkandride
                    SearchItem.Place.Icon.ADDRESS -> R.color.search_address
                    SearchItem.Place.Icon.COMPANY -> R.color.search_company
                    SearchItem.Place.Icon.CITY -> R.color.search_city
                    SearchItem.Place.Icon.SITE -> R.color.search_site
                    SearchItem.Place.Icon.RIDESHARINGPARK -> R.color.mode_ridesharing_park
                    SearchItem.Place.Icon.BIKESHARINGSTATION -> R.color.mode_bikesharingstation
                    SearchItem.Place.Icon.CARSHARING -> R.color.mode_carsharingstation
                }

                // This holds a theme attribute, not a color resource, so it must be resolved
                // against the view's theme.
                val circleColorResId =
                    if (isUserHomeOrWork) R.attr.networkSecondaryColor else null

                // The tint is chosen in this order: the theme attribute, then the color resource,
                // then black. For example, FAVORITE_HOME resolves networkSecondaryColor, ADDRESS
                // uses search_address, and black is used only when the lookup that applies yields
                // null, such as when the view has no context.
                binding.icon.background.let {
                    DrawableCompat.setTintList(
                        it,
                        circleColorResId?.let {
                            binding.icon.context?.getThemeColorStateList(
                                it
                            )
                        }
                            ?: circleColorRes?.let {
                                binding.icon.context?.getCompatColorList(
                                    it
                                )
                            }
                            ?: ColorStateList.valueOf(
                                Color.BLACK
                            )
                    )
                }

                // This mapping follows the same Icon cases as the color mapping above, so a new
                // Icon value needs an entry in both.
                binding.icon.setImageResource(
                    when (item.icon) {
                        SearchItem.Place.Icon.POI -> R.drawable.ic_stop_area_white_24dp
                        SearchItem.Place.Icon.POINTOFINTEREST -> PointOfInterestCategory.fromCategoryId(item.categoryId).getIconRes()
                        SearchItem.Place.Icon.FAVORITE_HOME -> R.drawable.ic_fav_home
                        SearchItem.Place.Icon.FAVORITE_WORK -> R.drawable.ic_fav_work
                        SearchItem.Place.Icon.FAVORITE_OTHER -> R.drawable.ic_fav_star
                        SearchItem.Place.Icon.PARK -> R.drawable.ic_mode_park
                        SearchItem.Place.Icon.PARK_AND_RIDE -> R.drawable.ic_mode_parkandride
                        SearchItem.Place.Icon.ADDRESS -> R.drawable.ic_search_address_white_24dp
                        SearchItem.Place.Icon.COMPANY -> R.drawable.ic_search_company
                        SearchItem.Place.Icon.CITY -> R.drawable.ic_search_city
                        SearchItem.Place.Icon.SITE -> R.drawable.ic_search_site
                        SearchItem.Place.Icon.RIDESHARINGPARK -> R.drawable.ic_mode_ride_sharing_park
                        SearchItem.Place.Icon.BIKESHARINGSTATION -> R.drawable.ic_mode_bikesharingstation
                        SearchItem.Place.Icon.CARSHARING -> R.drawable.ic_mode_carsharingstation
                    },
                )

                // Home and work rows replace the stored name with a localized "home" or "work"
                // label. They also drop the city fallback and show only the item's own
                // description.
                if (isUserHomeOrWork) {
                    name = context.getString(
                        if (item.icon == SearchItem.Place.Icon.FAVORITE_HOME) R.string.home else R.string.work
                    )
                    description = item.description
                }

                binding.title.text = name
                binding.description.text = description
                // Only null hides the description, so an empty string still takes up its line.
                binding.description.isVisible = description != null
            }
        },
    )
