/*
 * Shows a menu as a list of rows fed by a view model, and turns a tapped row's target into a
 * fragment navigation, an activity start, an intent, a contacts picker, a phone call, a logout
 * callback or the terms page. MenuFragment observes the view model's list and submits each new
 * list to MenuAdapter, whose DiffUtil callback decides which rows to rebind. Taps come back
 * through the adapter's onClick callback to onTargetClicked, which passes the target to the
 * followMenuTarget extension along with the view model's network manager and use cases. The
 * adapter maps each MenuItem kind to an int view type, inflates the matching binding for it, and
 * fills a row only when the item kind and the binding kind agree.
 */
package com.`is`.android.views.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.model.authentication.data.user.UserInfo
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.R
import com.`is`.android.databinding.MenuCardItemBinding
import com.`is`.android.databinding.MenuDefaultItemBinding
import com.`is`.android.databinding.MenuFragmentBinding
import com.`is`.android.databinding.MenuHeaderItemBinding
import com.`is`.android.databinding.MenuItemCardWithButtonBinding
import com.`is`.android.databinding.MenuItemCategoryHeaderBinding
import com.`is`.android.databinding.MenuItemUserHeaderBinding
import com.`is`.android.databinding.MenuWatermarkItemBinding
import com.`is`.android.views.base.BaseContentWebViewFragment
import com.`is`.android.views.menu.data.model.MenuItem
import com.`is`.android.views.menu.data.model.MenuTarget
import com.`is`.android.views.menu.data.model.MenuTargets
import com.`is`.android.views.menu.domain.DisplayContactsPickerUseCase
import com.`is`.android.views.menu.domain.StartPhoneCallUseCase
import com.ncapdevi.fragnav.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The menu (first menu configuration): lists the items of [MenuViewModel] and follows the target
 * of the item tapped.
 */
class MenuFragment : NavigationFragment() {

    /**
     * Resolved by Koin on first access, so it is not touched before onCreateView or onViewCreated
     * needs it.
     */
    private val viewModel: MenuViewModel by viewModel()

    /**
     * Built once with the fragment, so it outlives each view. onUserActions is left at its no-op
     * default, so the user header's actions button does nothing in this menu.
     */
    private val adapter = MenuAdapter(onClick = { onTargetClicked(it) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MenuFragmentBinding.inflate(inflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            recyclerView.adapter = adapter
            // A row changed while the rows fade in (the signed-in user's, swapped in at the start) is rebound in place:
            // kept aside for a change animation, it was recycled half laid out while the bars' transitions held the layout.
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }.root

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * added again for the next view. submitList diffs the new list against the shown one instead
     * of redrawing every row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.list.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /**
     * No logout callback is passed, so a LOGOUT target tapped in this menu does nothing.
     */
    fun onTargetClicked(target: MenuTarget) = followMenuTarget(
        target, viewModel.networkManager, viewModel.displayContacts, viewModel.startPhoneCall
    )
}

/**
 * Follows a menu target from [this] fragment: a NAVIGATE target opens its fragment, its activity
 * (for a result) or its intent; CONTACT shows the network's contacts, CALL calls its phone
 * contact, LOGOUT runs [logout], TERMS_OF_USE opens the terms' page. The other actions name no
 * destination.
 */
fun NavigationFragment.followMenuTarget(
    target: MenuTarget,
    networkManager: AppNetworkManager,
    displayContacts: DisplayContactsPickerUseCase,
    startPhoneCall: StartPhoneCallUseCase,
    logout: () -> Unit = {}
) {
    // Actions other than the six listed fall to else and are ignored.
    when (target.action) {
        MenuTarget.Action.NAVIGATE -> {
            // A NAVIGATE target can carry a fragment, an activity and an intent together. Each one
            // that is non-null is followed in this order, so one tap can start more than one
            // screen.
            target.fragment?.let { findNavController().navigate(it.clazz, it.bundle) }
            target.startActivityForResult?.let {
                val intent = Intent(requireContext(), it.clazz.java)
                it.bundle?.let(intent::putExtras)
                // The request code comes from the activity's own value, then the target's, then 0.
                // For example, a null activity code with a target code of 42 gives 42.
                startActivityForResult(intent, it.requestCode ?: target.requestCode ?: 0)
            }
            target.intentNavigation?.let {
                // The bundle's extras are merged into the intent object that the target holds, and
                // that same intent is then started.
                it.bundle?.let(it.intent::putExtras)
                startActivity(it.intent)
            }
        }
        MenuTarget.Action.CONTACT -> displayContacts(requireActivity())
        // Only the first PHONE contact of the current network is called. If the network has no
        // such contact, the tap does nothing.
        MenuTarget.Action.CALL -> networkManager.network.contacts
            .firstOrNull { it.type == AppNetwork.ContactType.PHONE }
            ?.let { startPhoneCall(requireActivity(), it.value) }
        MenuTarget.Action.LOGOUT -> logout()
        // The page URL is built by LocaleHelper from the cgu_url string, the network id and the
        // default shared preferences. The title is passed as a string resource id, not as text.
        MenuTarget.Action.TERMS_OF_USE -> findNavController().navigate(BaseContentWebViewFragment::class, bundleOf(
            BaseContentWebViewFragment.INTENT_URL to LocaleHelper.formatLinkWithNetworkIdAndLang(
                R.string.cgu_url, networkManager.id, resources, PreferenceManager.getDefaultSharedPreferences(requireContext())),
            BaseContentWebViewFragment.INTENT_TITLE to R.string.menu_item_cgu
        ))
        else -> Unit
    }
}

/**
 * The rows of both menus: one view type a kind of [MenuItem]. A tap on a typed item, a user header
 * or a category header with a message hands it on.
 */
class MenuAdapter(
    private val onClick: (MenuTarget) -> Unit,
    private val onUserActions: () -> Unit = {}
) : ListAdapter<MenuItem, MenuAdapter.Holder>(object : DiffUtil.ItemCallback<MenuItem>() {
    // isTheSameAs decides whether two items are the same row. hasTheSameContentAs then decides
    // whether that row must be bound again.
    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem.isTheSameAs(newItem)
    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem.hasTheSameContentAs(newItem)
}) {

    // The holder keeps the binding as a plain ViewBinding. onBindViewHolder narrows it to the
    // concrete type before use.
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    // This when has no else branch, so a new MenuItem kind will not compile until it is given a
    // view type here.
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is MenuItem.Header -> HEADER
        is MenuItem.Card -> CARD
        is MenuItem.Default -> DEFAULT
        is MenuItem.CardWithButton -> CARD_WITH_BUTTON
        is MenuItem.CategoryHeader -> CATEGORY_HEADER
        is MenuItem.UserHeader -> USER_HEADER
        is MenuItem.Watermark -> WATERMARK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                CARD -> MenuCardItemBinding.inflate(inflater, parent, false)
                DEFAULT -> MenuDefaultItemBinding.inflate(inflater, parent, false)
                CARD_WITH_BUTTON -> MenuItemCardWithButtonBinding.inflate(inflater, parent, false)
                CATEGORY_HEADER -> MenuItemCategoryHeaderBinding.inflate(inflater, parent, false)
                USER_HEADER -> MenuItemUserHeaderBinding.inflate(inflater, parent, false)
                WATERMARK -> MenuWatermarkItemBinding.inflate(inflater, parent, false)
                else -> MenuHeaderItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        // Sets a listener only for Typed items and null for others, which clears a listener left
        // on a recycled row. Some branches below replace it.
        binding.root.setOnClickListener((item as? MenuItem.Typed)?.let { typed -> View.OnClickListener { onClick(typed.target) } })
        // Each branch checks both the item and the binding kind. Header and Watermark rows have no
        // branch, so nothing beyond the click listener is bound for them.
        when {
            item is MenuItem.Card && binding is MenuCardItemBinding -> {
                // The card title prefers the user's name from userIconAndName. It falls back to
                // the target's title when there is no name.
                binding.title.text = item.userIconAndName?.second ?: item.target.title.getString(context)
                item.target.icon?.let(binding.icon::setImageResource)
                // The badge shows only for a count above 0. Its text is still set when it is
                // hidden, for example "0".
                binding.notification.visibility = if (item.target.notificationCount > 0) View.VISIBLE else View.GONE
                binding.notification.text = item.target.notificationCount.toString()
            }
            item is MenuItem.Default && binding is MenuDefaultItemBinding ->
                binding.title.text = item.target.title.getString(context)
            item is MenuItem.CardWithButton && binding is MenuItemCardWithButtonBinding -> {
                binding.text.text = item.cardText.getString(context)
                binding.subtext.text = item.cardSubtext?.getString(context)
                binding.actionButton.text = item.buttonText.getString(context)
                // The button sends the same target as the row itself.
                binding.actionButton.setOnClickListener { onClick(item.target) }
                item.icon?.let(binding.icon::setImageResource)
            }
            item is MenuItem.CategoryHeader && binding is MenuItemCategoryHeaderBinding -> {
                binding.categoryTitle.text = item.title.getString(context)
                // Hidden when there is no icon, so a recycled row does not keep the previous
                // item's image.
                binding.categoryIcon.visibility = if (item.icon != null) View.VISIBLE else View.GONE
                item.icon?.let(binding.categoryIcon::setImageResource)
                // Replaces the row listener from above. A header with a click response opens a
                // dialog that sets its title and message only when each one is present, plus an OK
                // button with no action. A header without one gets no listener.
                binding.root.setOnClickListener(if (!item.hasOnClickResponse()) null else View.OnClickListener {
                    AlertDialog.Builder(context).apply {
                        item.onClickTitle?.let(::setTitle)
                        item.onClickDescription?.let(::setMessage)
                    }.setPositiveButton(android.R.string.ok, null).show()
                })
            }
            item is MenuItem.UserHeader && binding is MenuItemUserHeaderBinding -> {
                // A RideSharing user is unwrapped to its inner user. A null user means no one is
                // signed in.
                val user = when (val info = item.user) {
                    is UserInfo.Default -> info
                    is UserInfo.RideSharing -> info.user
                    null -> null
                }
                // With no user, the row shows the unregistered-user target's title instead of a
                // name.
                binding.userName.text = user?.fullName ?: MenuTargets.getUnregisteredUser(context).title.getString(context)
                binding.userActions.visibility = if (user != null) View.VISIBLE else View.GONE
                binding.userActions.setOnClickListener { onUserActions() }
                binding.root.setOnClickListener {
                    // Replaces the Typed listener. A tap opens the registeredUser target when
                    // someone is signed in, and the unregistered target otherwise.
                    onClick(if (user != null) MenuTargets.registeredUser else MenuTargets.getUnregisteredUser(context))
                }
            }
        }
    }

    // View type ids. They only need to be distinct, because getItemViewType and onCreateViewHolder
    // both read them from here.
    companion object {
        const val HEADER = 0
        const val CARD = 1
        const val DEFAULT = 2
        const val CARD_WITH_BUTTON = 3
        const val CATEGORY_HEADER = 4
        const val USER_HEADER = 5
        const val WATERMARK = 6
    }
}
