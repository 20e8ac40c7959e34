/*
 * Hosts a thematic map screen: it binds two view models to the layout, embeds a map fragment
 * supplied by Koin and routes view-model events to map updates, navigation or dialogs. A layer
 * change from ThematicMapViewModel is passed to ThematicGoogleMapViewModel to update the ground
 * overlay. A tap on the traffic alerts button asks the view model whether navigation is allowed,
 * which then opens the road alert subscriptions or a login prompt.
 */
package com.`is`.android.views.thematicmap.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calberio.feature.transport.roadalerts.RoadAlertSubscriptionFragment
import com.calberio.maps.SupportMapFragment
import com.calberio.sdk.result.observeEvent
import com.`is`.android.R
import com.`is`.android.databinding.ThematicMapFragmentBinding
import com.`is`.android.sharedextensions.alert
import com.`is`.android.views.schedules.stops.LoginNeededDialogAction
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.tools.NestedFragmentBuilder
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ThematicMapFragment : NavigationFragment() {

    init {
        navigationEventsEnabled = false
    }

    private lateinit var binding: ThematicMapFragmentBinding

    private val viewModel by viewModel<ThematicMapViewModel>()
    private val mapViewModel by viewModel<ThematicGoogleMapViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return ThematicMapFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
            it.viewModel = viewModel
            it.mapViewModel = mapViewModel
            // The lifecycle owner lets the binding's expressions observe LiveData held by both
            // view models.
            it.lifecycleOwner = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map implementation is provided by Koin
        val mapFragment: Fragment = getKoin().get(named("SupportMapFragmentStringQualifier"))

        // The Koin fragment is placed in the R.id.map container and must be a SupportMapFragment,
        // or the cast throws; mapViewModel is notified once the map is ready.
        NestedFragmentBuilder(childFragmentManager, false).apply {
            (fragment(mapFragment, R.id.map) as SupportMapFragment).getMapAsync(mapViewModel)
        }.build()

        viewModel.layerChangedAction.observeEvent(viewLifecycleOwner) { layer ->
            mapViewModel.updateMapGroundOverlay(layer)
        }

        // If navigation is refused, the positive button calls onLoginRequested, which emits the
        // loginRequested event handled below.
        viewModel.navigateToSubscriptionsAllowed.observeEvent(viewLifecycleOwner) { isAllowed ->
            if (isAllowed) {
                findNavController().navigate(RoadAlertSubscriptionFragment::class)
            } else {
                // With no attached activity, no alert is built or shown.
                activity?.alert {
                    titleResource = R.string.roadalerts_title
                    messageResource = R.string.roadalerts_login_redirect_message
                    positiveButton(R.string.roadalerts_login_action) { viewModel.onLoginRequested() }
                    negativeButton(R.string.close) { it.dismiss() }
                }?.show()
            }
        }

        viewModel.loginRequested.observeEvent(viewLifecycleOwner) { LoginNeededDialogAction(requireContext(), this)() }

        // With the flag off, the button is GONE, so its click listener cannot fire.
        binding.mapTrafficAlerts.visibility = if (resources.getBoolean(R.bool.enable_road_alerts_subscriptions)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.mapTrafficAlerts.setOnClickListener { viewModel.onNavigateToSubscriptions() }
    }
}
