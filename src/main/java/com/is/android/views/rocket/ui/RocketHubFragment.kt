/*
 * Shows a list of hub items in a RecyclerView over a primary action view, which the injected
 * RocketView adds when the view is created and removes on back press or detach. Items, errors,
 * loading state and navigation come from the shared RocketHubViewModel as LiveData and one-shot
 * events. Each click is tagged for analytics and then dispatched by its action type. The
 * wentForward flag is set by clicks that move forward and cleared in onResume, and onPause reads
 * it to decide whether to restore the status bar colour.
 */
package com.`is`.android.views.rocket.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.feature.maaspro.MaasPro
import com.calberio.core.feature.rocket.GoToAroundMe
import com.calberio.core.feature.rocket.OpenBottomMenu
import com.calberio.core.feature.rocket.OpenFragment
import com.calberio.core.feature.rocket.RocketHubItem
import com.calberio.core.feature.rocket.RunAction
import com.calberio.core.feature.rocket.ScanQrCode
import com.calberio.core.util.CoreFragment
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.util.location.RegisterLocationPermission
import com.calberio.model.core.data.action.Action
import com.calberio.sdk.result.Event
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.AndroidTools
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.calberio.sdktagmanager.events.Events
import com.calberio.sdktagmanager.trackbuilder.extras
import com.`is`.android.R
import com.`is`.android.data.action.RegisterMaasQrCodeScan
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.databinding.RocketHubFragmentBinding
import com.`is`.android.views.rocket.rockethub.RocketView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RocketHubFragment :
    CoreFragment<RocketHubFragmentBinding, RocketHubViewModel>(false), RegisterMaasQrCodeScan, RegisterLocationPermission {

    override val viewModel: RocketHubViewModel by sharedViewModel()

    /**
     * True once a click has moved forward from this screen; onPause then leaves the light status
     * bar instead of restoring the previous colour.
     */
    private var wentForward = false

    private val rocketHandler by inject<RocketView>()

    /**
     * Created once per fragment instance and reused each time the view is recreated; the delegates
     * receive the same ROCKET_FRAGMENT_TAG that onDestroyView uses to find and remove their child
     * fragment.
     */
    private val rocketDelegates: Array<AdapterDelegate<List<RocketHubItem>>> by lazy {
        viewModel.getDelegates(childFragmentManager, ROCKET_FRAGMENT_TAG)
    }

    /**
     * Reassigned in every onCreateView from the same delegates, with onAdapterItemClicked as the
     * click callback.
     */
    private var adapter by autoClearedValue<AsyncListDifferDelegationAdapter<RocketHubItem>>()

    /**
     * Mirrors viewModel.loading (see registerUI) so that the QR scan registration can be given
     * this loading state.
     */
    private val loading = MutableLiveData(false)

    /**
     * The trailing block closes the primary action view and then suspends for 300 ms.
     */
    override var maasScanResultLauncher = registerMaasQrCodeScan(this, loading) {
        viewModel.closePrimaryActionView()

        // Short pause after closing the primary action view
        delay(300)
    }
    override val locationClient: FusedLocationClient by inject()

    override var locationPermissionResultLauncher: ActivityResultLauncher<Array<String>>? = registerLocationPermission(this)

    override var settingsPermissionResultLauncher: ActivityResultLauncher<Intent>? = registerSettingsPermission(this)

    override var settingsLocationResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = registerSettingsLocation(this)

    /**
     * Starts as an Event carrying false.
     */
    override val locationUsability = MutableStateFlow<Event<Boolean>>(Event(false))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the lazy property only to force the delegates to be built here, before any view
        // exists.
        rocketDelegates
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        binding = RocketHubFragmentBinding.inflate(inflater, container, false)
        adapter = rocketHubAdapter(::onAdapterItemClicked, *rocketDelegates)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rocketHandler.addPrimaryActionView(view.context, binding.rocketRoot)

        // The close button fades in after 300 ms over 200 ms, and its click listener is attached
        // only when the animation ends, so taps during the fade do nothing.
        binding.closeButton.animate()
            .alpha(1f)
            .setStartDelay(300)
            .setDuration(200)
            .withEndAction {
                binding.closeButton.setOnClickListener {
                    viewModel.closePrimaryActionView()
                }
            }
            .start()

        binding.appBarLayout.setPadding(0, AndroidTools.statusBarHeight, 0, 0)
        binding.recyclerView.adapter = adapter
        // The expenses button is a ViewStub and is inflated only when the maas_pro_expenses
        // boolean resource is true.
        if (resources.getBoolean(R.bool.maas_pro_expenses)) {
            view.findViewById<ViewStub>(R.id.expensesButton).inflate().setOnClickListener {
                findBottomSheetFlowController().startFlow(MaasPro.EXPENSES_FLOW)
            }
        }
    }

    override
    fun RocketHubViewModel.registerUI() {
        // Each new item list also clears any error text left over from before.
        viewModel.listItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            binding.errorText.text = null
        }

        viewModel.error.observeEvent(viewLifecycleOwner) { error ->
            binding.errorText.text = error
        }

        viewModel.openFragmentEvent.observeEvent(viewLifecycleOwner) { (fragmentClazz, bundle) ->
            findNavController().navigate(fragmentClazz, bundle)
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            this@RocketHubFragment.loading.value = isLoading
            binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // A close request is handled like a back press: it pops navigation and removes the primary
        // action view.
        viewModel.closePrimaryActionViewEvent.observeEvent(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every return, so the next onPause restores the status bar unless another
        // forward click happens first.
        wentForward = false
        requireActivity().setLightStatusBar()
    }

    override fun onPause() {
        super.onPause()
        if (!wentForward) requireActivity().restoreStatusBarColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // getDelegates is called again only to check that delegates exist. A child fragment tagged
        // ROCKET_FRAGMENT_TAG is looked up and removed only when they do. commitAllowingStateLoss
        // lets the removal go through even after state has been saved.
        if (viewModel.getDelegates(childFragmentManager, ROCKET_FRAGMENT_TAG).isNotEmpty()) {
            val fragment = childFragmentManager.findFragmentByTag(ROCKET_FRAGMENT_TAG)
            if (fragment != null) {
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }

    private fun onAdapterItemClicked(item: RocketHubItem) {
        // Items that are not clickable are ignored; clickable items are tracked before their
        // action runs.
        if (item !is RocketHubItem.Clickable) return

        tagClickedItem(item)

        when (val action = item.action) {
            // Go to a fragment
            is OpenFragment<*> -> {
                viewModel.openFragment(action.fragment.newInstance() to action.bundle)
                wentForward = true
            }

            // Scan a QR Code
            is ScanQrCode -> {
                // A QR scan runs as a primary Maas usage action and reports progress through
                // viewModel.loading.
                Action.Maas.UsageWithQrCode(Action.Type.PRIMARY, true, 0).onClickEventFromType(
                    this,
                    null,
                    loader = viewModel.loading
                )
                wentForward = true
            }

            is RunAction -> action.action.onClickEventFromType(this, null, loader = viewModel.loading)

            // Open the bottom menu
            is OpenBottomMenu<*> -> {
                // Leaves wentForward unchanged, so onPause still restores the status bar.
                viewModel.openBottomMenu(action.items)
            }

            // Go to around me
            is GoToAroundMe -> {
                viewModel.goToAroundMe(action.selectionType)
                wentForward = true
                // Closing afterwards emits the close event, which registerUI handles as a back
                // press.
                viewModel.closePrimaryActionView()
            }
        }
    }

    private fun tagClickedItem(item: RocketHubItem.Clickable) {
        viewModel.sdkTagManager.track {
            mixpanel(Events.PLUS_MODE.value) {
                extras {
                    // The action's tag is sent under the MODE key; if the action is null, the
                    // value sent is null.
                    extra(Events.MODE.value to item.action?.tag)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Navigation is popped first, and then the primary action view is removed with default
        // arguments.
        findNavController().popBack()
        rocketHandler.removePrimaryActionView(requireContext())
        return false
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the primary action view again, passing false, so detaching without a back press
        // also removes it.
        rocketHandler.removePrimaryActionView(requireContext(), false)
    }

    companion object {
        /**
         * The same tag is passed to getDelegates and used in onDestroyView to find the child
         * fragment.
         */
        const val ROCKET_FRAGMENT_TAG = "RocketHubFragment"
    }
}
