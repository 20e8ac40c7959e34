/*
 * Shows the user's profile as a tabbed pager, with a photo-and-name header in the toolbar and an
 * options menu for logout, account deletion and password editing. onCreate picks the layout,
 * hasToolbar builds the header bound to the shared UserProfileViewModel, and buildAdapter chooses
 * the tabs from resource flags and view-model checks. Menu choices open confirmation dialogs that
 * call the view model. Its events, observed from onViewCreated, drive the toasts, broadcast and
 * navigation that follow. Resource booleans decide whether login is mandatory, which changes where
 * the user is sent after logout or deletion.
 */
package com.calberio.authentication.ui.profile.display

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calberio.authentication.R
import com.calberio.authentication.databinding.UserPhotoNameViewBinding
import com.calberio.authentication.ui.keycloak.KeycloakUserProfileFragment
import com.calberio.core.util.Feature
import com.calberio.core.utilities.fragment.ViewPagerTabFragment
import com.calberio.feature.interop.auth.UserProfileFragment
import com.calberio.model.core.data.configuration.KeycloakProfileMode
import com.calberio.sdk.result.observeEvent
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.sharedextensions.alert
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class UserProfileTabFragment : UserProfileFragment() {

    /**
     * Each tab carries the string resource used as its title.
     */
    enum class Tab constructor(val resId: Int) {
        USER(R.string.user_profile_title),
        PAYMENT(R.string.user_payment_title),
        WALLET(R.string.user_wallet_title),
        LOYALTY(R.string.user_points_title)
    }

    private val viewModel: UserProfileViewModel by viewModel()

    /**
     * Builds a fresh header view on each call and gives it to the toolbar as its custom view
     * beside the profile title.
     */
    override fun hasToolbar(): ToolbarOptions {
        val inflater = LayoutInflater.from(requireContext())
        userInfoView = setUserHeaderView(inflater)
        return ToolbarOptions(title = getString(R.string.user_profile_title), customView = userInfoView)
    }

    private val tagManager: SDKTagManager by inject()

    /**
     * Assigned only by hasToolbar, so reading it before that runs throws because it is lateinit.
     */
    open lateinit var userInfoView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // setPagerView is open, so a subclass can supply another layout before the view is
        // created.
        setLayout(setPagerView())
    }

    open fun setUserHeaderView(inflater: LayoutInflater): View {
        return UserPhotoNameViewBinding.inflate(inflater).apply {
            // With a lifecycle owner set, the binding refreshes the header as the view model's
            // observable data changes.
            lifecycleOwner = this@UserProfileTabFragment
            viewModel = this@UserProfileTabFragment.viewModel
        }.root
    }

    open fun setPagerView(): Int {
        return R.layout.user_profile_tab_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and added again when it is recreated.
        registerUI(viewModel)
    }

    private fun registerUI(viewModel: UserProfileViewModel) {

        // After logout, other local receivers are told through the broadcast, and the screen pops
        // back only when login is not mandatory.
        viewModel.logOutEvent.observeEvent(this.viewLifecycleOwner) {
            context?.let { context ->
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("INTENT_USER_DISCONNECTED"))
                Toast.makeText(context, R.string.user_profile_disconnected, Toast.LENGTH_SHORT)
                    .show()
                if (context.resources.getBoolean(R.bool.has_login_mandatory).not()) {
                    findNavController().popBack()
                }
            }
        }

        viewModel.accountDeletedEvent.observeEvent(this.viewLifecycleOwner) {
            context?.let { context ->
                Toast.makeText(context, R.string.user_profile_deleted_account, Toast.LENGTH_SHORT)
                    .show()
                // When login is mandatory, the current screen is replaced by the authentication
                // feature's main class, otherwise it just pops back.
                if (context.resources.getBoolean(R.bool.has_login_mandatory)) {
                    findNavController().replace(Feature.Authentication.getMainClass(context))
                } else {
                    findNavController().popBack()
                }
            }
        }

        viewModel.showErrorEvent.observeEvent(this.viewLifecycleOwner) { message ->
            context?.let { context ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.user_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Each flag comes from resources, so for example has_deletable_account set to false hides
        // delete_cpt and has_keycloak_authent set to false hides edit_password.
        repeat(menu.size()) {
            with(menu.getItem(it)) {
                if (itemId == R.id.delete_cpt) {
                    isVisible = requireContext().resources.getBoolean(R.bool.has_deletable_account)
                }
                if (itemId == R.id.edit_password) {
                    isVisible = requireContext().resources.getBoolean(R.bool.has_keycloak_authent)
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.logout -> confirmLogout()
            R.id.delete_cpt -> confirmDeleteCpt()
            R.id.edit_password -> editPassword()
            else -> return super.onOptionsItemSelected(item)
        }
        // The three handled ids consume the click, and any other id returns the superclass result.
        return true
    }

    private fun editPassword() {
        findNavController().navigate(
            KeycloakUserProfileFragment.newInstance(
                KeycloakProfileMode.PASSWORD_EDIT
            )
        )
    }

    private fun confirmDeleteCpt() {
        // No dialog appears when activity is null. Deletion runs only on "yes", and its outcome
        // returns through accountDeletedEvent or showErrorEvent.
        activity?.alert {
            setTitleResource(R.string.user_profile_delete_account_alert)
            setMessageResource(R.string.user_profile_delete_account_alert_message)

            positiveButton(R.string.yes) {
                viewModel.delete()
            }
            negativeButton(R.string.no) { }
        }?.show()
    }

    private fun confirmLogout() {
        activity?.alert {
            setTitleResource(R.string.logout)
            positiveButton(R.string.yes) {
                // Tracks the logout event before calling logout, whose result arrives through
                // logOutEvent.
                tagManager.track { EventType.LOGOUT}
                viewModel.logout()
            }
            negativeButton(R.string.no) { }
        }?.show()
    }

    override fun buildAdapter(): ViewPagerTabFragment.NavigationAdapter {
        // USER is always first. For example, with the cards feature on, no wallet and loyalty
        // points present, the tabs are [USER, PAYMENT, LOYALTY].
        val allowedPager = arrayListOf<Tab>()
        allowedPager.add(Tab.USER)
        // A null context counts as false, which leaves PAYMENT out.
        if (context?.resources?.getBoolean(R.bool.has_cards_managment_feature) == true) {
            allowedPager.add(Tab.PAYMENT)
        }

        if (viewModel.hasWallet()) {
            allowedPager.add(Tab.WALLET)
        }

        if (viewModel.hasLoyaltyPoints()) {
            allowedPager.add(Tab.LOYALTY)
        }

        return getPagerAdapter(allowedPager)
    }

    /**
     * Open so a subclass can supply another adapter. childFragmentManager makes the tab fragments
     * children of this fragment.
     */
    open fun getPagerAdapter(tabs: List<Tab>): UserProfilePagerAdapter =
        UserProfilePagerAdapter(childFragmentManager, tabs, requireContext())
}
