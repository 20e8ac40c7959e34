/*
 * Shows the signed-in user's profile: contact fields, transit pass, ride-sharing preferences and
 * vehicle, joined community and identity document status. It also handles logout and account
 * deletion. The layout starts with its content hidden and a progress bar shown; the public setUser
 * stores the user, binds it and reveals the content. Network options decide which sections appear,
 * and onResume re-attaches observers on the view model's community and document-status data.
 * Logout and deletion each open a confirmation dialog, then make a Retrofit call, then run
 * logout(), which clears local user data, broadcasts a disconnect intent and navigates away.
 */
package com.`is`.android.views.user.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.iid.FirebaseInstanceId
import com.calberio.core.util.Feature
import com.calberio.log.Timber
import com.`is`.android.Contents
import com.`is`.android.ISApp
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.data.user.model.StatusKyc
import com.`is`.android.domain.network.NetworkIds
import com.`is`.android.domain.user.User
import com.`is`.android.sharedextensions.alert
import com.`is`.android.tools.Tools
import com.`is`.android.views.communities.CommunitiesFragment
import com.`is`.android.views.communities.Community
import com.`is`.android.views.communities.CommunityModel
import com.`is`.android.views.user.UserViewModel
import com.ncapdevi.fragnav.NavigationFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Deprecated("")
class UserProfileFragment : NavigationFragment() {

    /**
     * Scoped to this fragment; it holds the community list and the document status that onResume
     * observes.
     */
    private val viewModel: UserProfileViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the updateUserChanged flag set
     * in onActivityResult is visible to other fragments of that activity.
     */
    private val userViewModel: UserViewModel by sharedViewModel()

    /**
     * Section containers whose visibility updateFieldsIfUserManagementEnabled switches to VISIBLE
     * when the configured profile fields name them.
     */
    private var usernameContainer: LinearLayout? = null
    private var phoneContainer: LinearLayout? = null
    private var birthdayContainer: LinearLayout? = null
    private var emailContainer: LinearLayout? = null
    private var transitLayout: LinearLayout? = null
    private var addressContainer: LinearLayout? = null

    /**
     * Display fields filled by bindViews; the EditTexts are then made read-only by
     * disableListenerContactsFields.
     */
    private var mEmail: TextView? = null
    private var mPhone: TextView? = null
    private var transit: EditText? = null
    private var mAddress: EditText? = null
    private var mCity: EditText? = null
    private var mPostalCode: EditText? = null

    private var ivProfileEdit: ImageView? = null
    private var ivCommunityEdit: ImageView? = null
    private var ivCommunityProfileIcon: ImageView? = null
    private var tvCommunityName: TextView? = null
    private var preferencesView: UserPreferencesView? = null
    private var userVehicleView: UserVehicleView? = null
    private var icAddress: ImageView? = null
    /**
     * Declared lateinit, so it must be assigned in setupViews before registerListeners reads it.
     */
    private lateinit var ivDocumentEdit: ImageView
    private var tvDocumentName: TextView? = null
    private var progressBar: View? = null

    init {
        // Called in the constructor, so the setting is in place before any lifecycle callback of
        // the base class runs.
        setNavigationEventsEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val v = inflater.inflate(R.layout.user_profile_fragment, container, false)
        // setupViews must run before registerListeners; in the other order, reading ivDocumentEdit
        // would throw UninitializedPropertyAccessException.
        setupViews(v)
        registerListeners()
        return v
    }

    private fun setupViews(fragmentView: View) {
        // Content stays hidden, with the progress bar spinning, until setUser binds a user.
        fragmentView.findViewById<View>(R.id.content).visibility = View.INVISIBLE
        progressBar = fragmentView.findViewById<View>(R.id.progressBar).apply {
            visibility = View.VISIBLE
        }

        usernameContainer = fragmentView.findViewById(R.id.usernameContainer)
        phoneContainer = fragmentView.findViewById(R.id.phoneContainer)
        birthdayContainer = fragmentView.findViewById(R.id.birthdayContainer)
        emailContainer = fragmentView.findViewById(R.id.emailContainer)
        transitLayout = fragmentView.findViewById(R.id.transitLayout)
        transit = fragmentView.findViewById(R.id.transit)
        // The name row is hidden by default and comes back only if NAME is among the configured
        // profile fields.
        usernameContainer?.visibility = View.GONE

        mEmail = fragmentView.findViewById(R.id.txt_item_email)
        mPhone = fragmentView.findViewById(R.id.txt_item_phone)
        mAddress = fragmentView.findViewById(R.id.text_item_address)
        mCity = fragmentView.findViewById(R.id.text_item_city)
        mPostalCode = fragmentView.findViewById(R.id.text_item_postalcode)
        addressContainer = fragmentView.findViewById(R.id.addressContainer)
        ivProfileEdit = fragmentView.findViewById(R.id.iv_profile_edit)
        preferencesView = fragmentView.findViewById(R.id.infoPrefUser)
        userVehicleView = fragmentView.findViewById(R.id.user_vehicle_view)
        ivCommunityEdit = fragmentView.findViewById(R.id.iv_community_edit)
        ivDocumentEdit = fragmentView.findViewById(R.id.iv_document_edit)
        ivCommunityProfileIcon = fragmentView.findViewById(R.id.iv_community_image)
        tvCommunityName = fragmentView.findViewById(R.id.tv_community_name)
        tvDocumentName = fragmentView.findViewById(R.id.tv_document_name)
        icAddress = fragmentView.findViewById(R.id.ic_address)

        // The community info block is always hidden here; the profile_community section below is
        // shown only on networks with the communities option.
        fragmentView.findViewById<View>(R.id.infoCommunity).visibility = View.GONE

        if (Contents.get().network.hasOption("ENABLE_COMMUNITIES")) {
            fragmentView.findViewById<View>(R.id.profile_community).visibility = View.VISIBLE
        }

        // Networks without a wallet drop the document section, and onResume then skips the
        // document status fetch too.
        if (Contents.get().network.hasOption("DISABLE_WALLET")) {
            fragmentView.findViewById<View>(R.id.profile_document).visibility = View.GONE
        }

        // Tints the phone, mail and address icons black.
        val color = Tools.color(R.color.black)
        Tools.colorImage(fragmentView.findViewById(R.id.ic_phone), color)
        Tools.colorImage(fragmentView.findViewById(R.id.ic_mail), color)
        Tools.colorImage(icAddress, color)
        // Runs last because it changes the visibility of containers that are looked up above.
        updateFieldsIfUserManagementEnabled(fragmentView.context)
    }

    override fun onResume() {
        super.onResume()
        // Only attaches an observer on the view model's communities; it starts no request itself.
        fetchCommunities()
        if (!Contents.get().network.hasOption("DISABLE_WALLET")) {
            fetchUserDocument()
            // onResume runs on every return to this screen, so old observers are removed first;
            // otherwise each resume would add another observer and set the text again for every
            // value.
            viewModel.userDocumentStatus.removeObservers(this)
            viewModel.userDocumentStatus.observe(this) { status ->
                tvDocumentName?.text = getString(getStringResByDocumentStatus(status.statusKyc))
            }
        }
        activity?.let {
            clearLightStatusBar(it)
        }
    }

    /**
     * ANY, null and any other status all map to the undefined text.
     */
    private fun getStringResByDocumentStatus(statusKyc: StatusKyc?): Int {
        return when(statusKyc) {
            StatusKyc.ANY -> R.string.user_profile_document_status_undefined
            StatusKyc.IN_VALIDATION -> R.string.user_profile_document_status_in_progress
            StatusKyc.VALIDATED -> R.string.user_profile_document_status_accepted
            StatusKyc.REFUSED -> R.string.user_profile_document_status_refused
            else -> R.string.user_profile_document_status_undefined
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // Restores the light status bar that onResume cleared, so the style applies only while
            // this screen is in front.
            setLightStatusBar(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the update screen marks the user as changed; cancelling it leaves
        // the shared flag untouched.
        if (requestCode == REQUEST_CODE_UPDATE_USER_INFO && resultCode == Activity.RESULT_OK) {
            userViewModel.updateUserChanged(true)
        }
    }

    /**
     * Removing the key listener makes each EditText read-only while it stays selectable; the
     * keyboard is then hidden for the three editable address fields.
     */
    private fun disableListenerContactsFields() {
        mEmail?.keyListener = null
        mPhone?.keyListener = null
        mPostalCode?.keyListener = null
        mCity?.keyListener = null
        mAddress?.keyListener = null
        hideKeyboard(mAddress)
        hideKeyboard(mPostalCode)
        hideKeyboard(mCity)
    }

    /**
     * Does nothing when the fragment has no context; otherwise hides the soft keyboard for the
     * field's window and hides its cursor.
     */
    private fun hideKeyboard(mEditText: EditText?) {
        context?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let {
                it.hideSoftInputFromWindow(mEditText?.windowToken, 0)
                mEditText?.isCursorVisible = false
            }
        }
    }


    /**
     * Each configured name is turned into a UserFields constant with valueOf. Unknown names throw,
     * are logged and are dropped by mapNotNull. For example, ["EMAIL", "FOO"] shows only the email
     * container.
     */
    private fun updateFieldsIfUserManagementEnabled(context: android.content.Context) {
        Parameters.getUserProfileInformation(context)
                .mapNotNull {
                    try {
                        UserFields.valueOf(it)
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                }
                .forEach {
                    when (it) {
                        UserFields.ADDRESS -> addressContainer?.visibility = View.VISIBLE
                        UserFields.NAME -> usernameContainer?.visibility = View.VISIBLE
                        UserFields.PHONE -> phoneContainer?.visibility = View.VISIBLE
                        UserFields.BIRTHDAY -> birthdayContainer?.visibility = View.VISIBLE
                        UserFields.EMAIL -> emailContainer?.visibility = View.VISIBLE
                        UserFields.TRANSIT -> transitLayout?.visibility = View.VISIBLE
                        else -> {
                            // the other fields have no container on this screen
                        }
                    }
                }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items left by other fragments before inflating, so only the legacy user menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.user_menu_legacy, menu)
    }

    /**
     * Returns true for the two handled items, so the click is not passed on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == R.id.logout -> {
            confirmLogout()
            true
        }
        item.itemId == R.id.delete_cpt -> {
            confirmDeleteCpt(); true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun confirmLogout() {
        activity?.alert {
            setTitleResource(R.string.user_profile_disconnect_alert)
            // Only OK goes on to logoutServer; cancel just closes the dialog.
            positiveButton(android.R.string.ok) { logoutServer() }
            negativeButton(android.R.string.cancel) { /* consume click */ }
        }?.show()
    }

    private fun logoutServer() {
        // On other networks the push token is unregistered first. Success and failure both go on
        // to logout, so a failed unregistration never blocks the logout.
        if (!NetworkIds.isVianavigo()) {
            Contents.get().instantService.unRegisterGcm(FirebaseInstanceId.getInstance().token)
                    .enqueue(object : Callback<Any> {
                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            logout()
                            activity?.let { Tools.toast(it, it.getString(R.string.user_profile_disconnected)) }
                        }

                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            logout()
                            activity?.let { Tools.toast(it, it.getString(R.string.user_profile_disconnected)) }
                        }
                    })
        } else {
            logout()
            // On this network no server call is made, and the logout happens at once.
            Tools.toast(activity, getString(R.string.user_profile_disconnected))
        }
    }

    /**
     * Local data is cleared and the disconnect broadcast sent before navigation. If the fragment
     * has no context, the data is still cleared but no navigation happens. Any exception is logged
     * and an error toast is shown.
     */
    private fun logout() {
        try {
            Contents.get().userManager.clearUser()
            Parameters.clearParametersOnUserDelete(ISApp.getAppContext())
            LocalBroadcastManager.getInstance(ISApp.getAppContext())
                    .sendBroadcast(Intent("INTENT_USER_DISCONNECTED"))
            context?.also { context ->
                Toast.makeText(context, R.string.user_profile_disconnected, Toast.LENGTH_SHORT).show()
                // With login mandatory, the screen is replaced by the authentication feature's
                // main class; otherwise the navigator pops back.
                if (context.resources.getBoolean(R.bool.has_login_mandatory)) {
                    findNavController()
                            .replace(Feature.Authentication.getMainClass(context))
                } else {
                    findNavController().popBack()
                }
            }
        } catch (e: Exception) {
            Timber.w(e, "Failed to logout")
            activity?.let { activity ->
                Toast.makeText(activity, R.string.user_profile_disconnect_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun confirmDeleteCpt() {
        activity?.alert {
            setTitleResource(R.string.user_profile_delete_account_alert)
            setMessageResource(R.string.user_profile_delete_account_alert_message)
            positiveButton(android.R.string.ok) {
                // Ride-sharing networks delete by user id through instantService; the !! throws if
                // no user is stored.
                if (NetworkIds.isRideSharing()) {
                    val user = Contents.get().userManager.user
                    deleteUser(user?.id!!)
                } else {
                    deleteUser()
                }
            }
            negativeButton(android.R.string.cancel) { /* consume click */ }
        }?.show()
    }

    private fun deleteUser() {
        Contents.get().userService.deleteUser()
                .enqueue(deleteCallback)
    }

    private fun deleteUser(userId: Long) {
        Contents.get().instantService.deleteUser(userId)
                .enqueue(deleteCallback)
    }

    /**
     * Shared by both deleteUser overloads. Only a successful response logs out locally. A non-2xx
     * response or a network failure shows an error toast and keeps the local user.
     */
    val deleteCallback: Callback<Void> = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (response.isSuccessful) {
                activity?.let { Tools.toast(it, it.getString(R.string.user_profile_deleted_account)) }
                logout()
            } else {
                activity?.let { Tools.toast(it, it.getString(R.string.user_profile_deleted_account_error)) }
            }
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            activity?.let { Tools.toast(it, it.getString(R.string.user_profile_deleted_account_error)) }
        }
    }

    /**
     * Public entry point: the user is stored in the user manager before binding, then the progress
     * bar is hidden and the content shown. The content view is looked up in the activity's view
     * tree.
     */
    fun setUser(user: User) {
        Contents.get().userManager.user = user
        bindViews(user)
        progressBar?.visibility = View.GONE
        activity?.findViewById<View>(R.id.content)?.visibility = View.VISIBLE
    }

    private fun bindViews(user: User) {
        mEmail?.text = user.email
        mPhone?.text = user.phone
        mAddress?.setText(user.address)
        mCity?.setText(user.city)
        mPostalCode?.setText(user.postalcode)
        // Only the first transit pass number is shown; with no passes, the field gets null.
        transit?.setText(user.transitPasses?.getOrNull(0)?.number)

        // Runs after the values are set, so the fields show data but cannot be typed into; edits
        // go through UserUpdateActivity instead.
        disableListenerContactsFields()
        // Ride-sharing networks show preferences and vehicle read-only; the edit button on
        // preferences still opens the update screen. Other networks hide both views.
        if (NetworkIds.isRideSharing()) {
            preferencesView?.setEditable(false)
            preferencesView?.setPreferences(user)
            userVehicleView?.setVehicle(user)
        } else {
            preferencesView?.visibility = View.GONE
            userVehicleView?.visibility = View.GONE
        }
    }

    /**
     * The extra tells the update screen whether contact information is being edited: true from the
     * profile edit icon, false from the preferences edit button.
     */
    private fun updateUser(hasContactInformation: Boolean) {
        startActivityForResult(Intent(context, UserUpdateActivity::class.java)
                .putExtra(EXTRA_HAS_CONTACT_INFORMATION, hasContactInformation), REQUEST_CODE_UPDATE_USER_INFO)
    }

    /**
     * Requires the parent to be a UserProfileTabFragment, or the cast throws; it navigates with
     * the parent's controller, not this fragment's.
     */
    private fun openCommunitiesScreen() {
        (parentFragment as UserProfileTabFragment).findNavController().navigate(CommunitiesFragment())
    }

    private fun openEditDocumentScreen() {
        findNavController().navigate(UserDocumentFragment.newInstance())
    }

    private fun registerListeners() {
        ivProfileEdit?.setOnClickListener { updateUser(hasContactInformation = true) }
        preferencesView?.preferencesEdit?.setOnClickListener { updateUser(hasContactInformation = false) }
        ivCommunityEdit?.setOnClickListener { openCommunitiesScreen() }
        ivDocumentEdit.setOnClickListener { openEditDocumentScreen() }
    }

    private fun fetchCommunities() {
        if (Contents.get().network.hasOption("ENABLE_COMMUNITIES")) {
            viewModel.communities.removeObservers(this)
            // Observes only when communities are enabled, so the community views keep their layout
            // state on other networks.
            viewModel.communities.observe(this) { communities -> iterateCommunities(communities) }
        }
    }

    private fun fetchUserDocument() {
        viewModel.fetchUserDocumentStatus()
    }

    /**
     * A null list leaves the community views as they are; an empty list, or one with no joined
     * community, gives a null title, and updateCommunity then hides the icon and name.
     */
    private fun iterateCommunities(communities: List<Community>?) {
        val communityModels = mutableListOf<CommunityModel>()
        if (communities != null) {
            communities.forEach { community ->
                communityModels.add(CommunityModel(community))
            }
            updateCommunity(getJoinedCommunity(communityModels))
        }
    }

    /**
     * Returns the name of the first community the user has joined; any later joined ones are
     * ignored.
     */
    private fun getJoinedCommunity(communityModels: List<CommunityModel>): String? {
        communityModels.forEach { communityModel ->
            if (communityModel.userHasThisCommunity()) {
                return communityModel.community.name
            }
        }
        return null
    }

    private fun updateCommunity(title: String?){
        // Both views are hidden first, so a title that goes from set to null clears the section.
        ivCommunityProfileIcon?.visibility = View.GONE
        tvCommunityName?.visibility = View.GONE
        if (title != null){
            ivCommunityProfileIcon?.visibility = View.VISIBLE
            tvCommunityName?.visibility = View.VISIBLE
            tvCommunityName?.text = title
        }
    }

    companion object {
        /**
         * Passed to startActivityForResult in updateUser and matched in onActivityResult.
         */
        private const val REQUEST_CODE_UPDATE_USER_INFO = 1500
        private const val EXTRA_HAS_CONTACT_INFORMATION = "HAS_CONTACT_INFORMATION"
    }
}
