/*
 * Loads the rocket layout once, on creation, and turns its sections into hub list items; observers
 * read listItems, loading and error. Each section's index becomes the base of its ids. A section
 * gets an optional header and its cards, and each card's title, icon, colour and action are
 * resolved from names. The other public methods only post Events, which observers use to open a
 * fragment, a bottom menu or the around-me view, or to close the hub.
 */
package com.`is`.android.views.rocket.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberio.core.feature.rocket.CardItem
import com.calberio.core.feature.rocket.ClickableHeaderItem
import com.calberio.core.feature.rocket.GoToAroundMe
import com.calberio.core.feature.rocket.HorizontalRecyclerItem
import com.calberio.core.feature.rocket.OpenFragment
import com.calberio.core.feature.rocket.RocketBottomSheetMenuItem
import com.calberio.core.feature.rocket.RocketHubItem
import com.calberio.core.feature.rocket.RunAction
import com.calberio.core.feature.rocket.ScanQrCode
import com.calberio.log.Timber
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.RocketItem
import com.calberio.model.core.data.layouts.RocketService
import com.calberio.repository.core.layouts.data.LayoutsRepository
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.sharedextensions.getIdentifier
import com.`is`.android.views.base.BaseContentWebViewFragment
import com.dropbox.android.external.store4.get
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlinx.coroutines.launch

/**
 * The rocket hub: the network's rocket sections as list items, and the events the hub and the
 * main screen act on (open a screen, a bottom menu, around me, close the hub).
 */
class RocketHubViewModel(
    private val layoutsRepository: LayoutsRepository,
    val sdkTagManager: SDKTagManager,
    private val context: Context,
) : ViewModel() {

    /**
     * True only while load's request runs; the finally step resets it after both success and
     * failure.
     */
    val loading = MutableLiveData(false)

    private val _listItems = MutableLiveData<List<RocketHubItem>>()
    val listItems: LiveData<List<RocketHubItem>> = _listItems

    private val _error = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> = _error

    private val _openFragmentEvent = MutableLiveData<Event<Pair<Fragment, Bundle?>>>()
    val openFragmentEvent: LiveData<Event<Pair<Fragment, Bundle?>>> = _openFragmentEvent

    private val _closePrimaryActionViewEvent = MutableLiveData<Event<Unit>>()
    val closePrimaryActionViewEvent: LiveData<Event<Unit>> = _closePrimaryActionViewEvent

    private val _openPrimaryActionViewEvent = MutableLiveData<Event<Unit>>()
    val openPrimaryActionViewEvent: LiveData<Event<Unit>> = _openPrimaryActionViewEvent

    private val _launchSearchEvent = MutableLiveData<Event<Unit>>()
    val launchSearchEvent: LiveData<Event<Unit>> = _launchSearchEvent

    private val _animatePrimaryAction = MutableLiveData<Event<Unit>>()
    val animatePrimaryAction: LiveData<Event<Unit>> = _animatePrimaryAction

    private val _goToAroundMeEvent = MutableLiveData<Event<ProximityFilters.Category>>()
    val goToAroundMeEvent: LiveData<Event<ProximityFilters.Category>> = _goToAroundMeEvent

    private val _openBottomMenuEvent = MutableLiveData<Event<List<RocketBottomSheetMenuItem>>>()
    val openBottomMenuEvent: LiveData<Event<List<RocketBottomSheetMenuItem>>> = _openBottomMenuEvent

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            loading.value = true
            try {
                // flatMapIndexed passes each section's position to toItems, which builds its ids
                // from it. If anything here throws, listItems keeps its previous value, which is
                // unset on the first load.
                _listItems.value = layoutsRepository.rocket.get(Unit).sections.flatMapIndexed(::toItems)
            } catch (e: Exception) {
                Timber.w(e)
                // Only the generic error text reaches observers; the exception itself goes to the
                // log.
                _error.value = Event(context.getString(R.string.error_generic))
            } finally {
                loading.value = false
            }
        }
    }

    /** Embedded sections (a ticketing flow) need a delegate of their module; this program has none. */
    fun getDelegates(fragmentManager: FragmentManager, tag: String): Array<AdapterDelegate<List<RocketHubItem>>> =
        emptyArray()

    /**
     * Each call wraps its value in a new Event, so calling twice with the same value still reaches
     * observers.
     */
    fun openFragment(fragment: Pair<Fragment, Bundle?>) {
        _openFragmentEvent.value = Event(fragment)
    }

    fun openBottomMenu(items: List<RocketBottomSheetMenuItem>) {
        _openBottomMenuEvent.value = Event(items)
    }

    fun goToAroundMe(category: ProximityFilters.Category) {
        _goToAroundMeEvent.value = Event(category)
    }

    fun closePrimaryActionView() {
        _closePrimaryActionViewEvent.value = Event(Unit)
    }

    private fun toItems(index: Int, section: RocketItem.Section): List<RocketHubItem> {
        // For example, the third section gets "Section-2" and its header "Section-2-header". In a
        // Cards section its cards are "Section-2-0", "Section-2-1" and so on.
        val id = "Section-$index"
        // There is no header when the section names no title. A name that matches no string
        // resource is shown as it is.
        val header = section.titleResName?.let { title ->
            ClickableHeaderItem(
                id = "$id-header",
                title = string(title) ?: title,
                description = section.subtitleResName?.let { string(it) ?: it },
                iconRes = 0,
                action = null
            )
        }
        // The when covers every section kind. Embedded sections add nothing, so they show at most
        // their header.
        val content: List<RocketHubItem> = when (section) {
            is RocketItem.Section.Card -> listOf(toCard(id, section.card, big = true))
            is RocketItem.Section.Cards ->
                listOf(HorizontalRecyclerItem(id, section.cards.mapIndexed { i, card -> toCard("$id-$i", card, big = false) }))
            is RocketItem.Section.Embedded -> emptyList()
        }
        // The header, when there is one, comes before the content.
        return listOfNotNull(header) + content
    }

    private fun toCard(id: String, card: RocketItem.Card, big: Boolean): CardItem {
        // The title comes from the named string, else the raw name, else the service's enum name.
        val title = card.titleResName?.let { string(it) ?: it } ?: card.service.name
        // The icon is 0 when the drawable name resolves to nothing.
        val icon = context.getIdentifier(card.iconResName, "drawable") ?: 0
        val color = serviceColor(card.service)
        // The action may be null, which leaves the card without one.
        val action = toAction(card)
        return if (big) CardItem.Big(id, title, icon, color, action) else CardItem.Average(id, title, icon, color, action)
    }

    private fun toAction(card: RocketItem.Card): RocketHubItem.Action? {
        // The service's name is the tag of every action built here.
        val tag = card.service.name
        // A filter-home card whose category matches no ProximityFilters category name, ignoring
        // case, gets a null action. So do the cards of the else branch.
        return when (val action = card.action) {
            is RocketItem.Card.Action.WebView -> OpenFragment(
                BaseContentWebViewFragment::class.java,
                bundleOf(BaseContentWebViewFragment.INTENT_URL to action.url),
                tag
            )
            is RocketItem.Card.Action.ScanQRCode -> ScanQrCode(null, tag)
            is RocketItem.Card.Action.FilterHomeCategory ->
                ProximityFilters.Category.values().firstOrNull { it.name.equals(action.category, ignoreCase = true) }
                    ?.let { GoToAroundMe(it, tag) }
            is RocketItem.Card.Action.CarSharingForm -> RunAction(Action.Maas.CarSharingForm(Action.Type.PRIMARY, true, 0), tag)
            // The other booking forms belong to modules this program doesn't hold: the card shows, disabled.
            else -> null
        }
    }

    /**
     * Turns the name into a resource id and reads that string. It returns null when getIdentifier
     * finds nothing, so callers fall back to the name itself.
     */
    private fun string(resourceName: String): String? = context.getIdentifier(resourceName)?.let(context::getString)

    /**
     * Returns a colour resource id, not a resolved colour. The when has no else, so a new
     * RocketService value won't compile until it is mapped here.
     */
    private fun serviceColor(service: RocketService): Int = when (service) {
        RocketService.BIKE -> R.color.rocket_bike
        RocketService.BUS -> R.color.rocket_bus
        RocketService.CARSHARING -> R.color.rocket_carsharing
        RocketService.RIDESHARING -> R.color.rocket_ridesharing
        RocketService.KICKSCOOTER -> R.color.rocket_kickscooter
        RocketService.PARK -> R.color.rocket_park
        RocketService.RIDEHAILING -> R.color.rocket_ridehailing
    }
}
