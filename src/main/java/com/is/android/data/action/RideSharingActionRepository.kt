/*
 * Routes a ride-sharing action to one of three flows: opening ad creation, showing a journey's
 * read-only detail, or starting the booking activity. The detail and booking flows first go
 * through getAds, which requests the user's journeys through the use case and, on success, runs a
 * callback that issues the same request again before navigating. The detail flow hands journeys to
 * the next screen through a view model owned by the host activity, while booking passes the first
 * journey as JSON in an intent extra. Booking requires a logged-in user; otherwise an alert offers
 * a route to authentication.
 */
package com.`is`.android.data.action

import android.content.Intent
import com.google.gson.Gson
import com.calberio.core.feature.Ridesharing
import com.calberio.core.util.Feature
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.getActivityWithName
import com.calberio.core.util.navigateToFeatureFragment
import com.calberio.model.core.data.action.Action
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.sharedextensions.alert
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.domain.poi.POI
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.usecases.GetRideSharingUserJourneyUseCase
import com.`is`.android.views.trip.search.TripParameterFactory
import com.`is`.android.views.ridesharing.MultimodalAdViewModel
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.domain.ridesharing.ad.RideSharingAd
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RideSharingActionRepository(private val rideSharingUser: GetRideSharingUserJourneyUseCase) {
    /**
     * Returns the action itself because of apply; a subtype other than CreateTrip, ShowTrip or
     * BookTrip passes through without any navigation or request.
     */
    fun startAction(
        action: Action.RideSharing,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment
    ) = action.apply {
        if (this is Action.RideSharing.CreateTrip) {
            openCreateAdView(this, fragment)
        } else if (this is Action.RideSharing.ShowTrip) {
            openRideSharingDetailView(this, coroutineScope, fragment)
        } else if (this is Action.RideSharing.BookTrip) {
            goBooking(this, coroutineScope, fragment)
        }
    }

    private fun openCreateAdView(
        action: Action.RideSharing.CreateTrip,
        fragment: NavigationFragment
    ) {
        // The action's POI is turned into a destination trip parameter of type GONOW, then ad
        // creation is started using only the fragment's navigation controller.
        POI.fromNewPoi(action.poi).let {
            TripParameterFactory().buildTripParameterWithDestination(
                it,
                TripParameter.TripType.GONOW
            )
        }.also {
            Ridesharing.startCreateAd(fragment.findNavController())
        }
    }

    private fun openRideSharingDetailView(
        action: Action.RideSharing.ShowTrip,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment
    ) {
        getAds(
            action.placeFromId,
            action.placeToId,
            action.ridesharingAdId,
            coroutineScope
        ) {
            // This inner request uses the same three ids as the getAds call around it, and its
            // response is the one that fills the view model.
            coroutineScope.task {
                request {
                    rideSharingUser.invoke(
                        rideSharingAdId = action.ridesharingAdId,
                        placeFromId = action.placeFromId,
                        placeToId = action.placeToId
                    )
                }

                success { reponse ->
                    (fragment.activity as MainCalbeRio).getViewModel<MultimodalAdViewModel>().apply {
                        journeys = reponse.journeys
                        // Selects the first journey, or null when the response holds none.
                        journey = reponse.journeys.firstOrNull()
                    }
                    // The RESULTS_READ_ONLY_DETAILS context tells the detail fragment it is opened
                    // from results in read-only mode.
                    fragment.findNavController().navigateToFeatureFragment(
                        "com.calberio.ridesharing.legacy.multimodal.MultimodalJourneyDetailFragment",
                        args = bundleOf("intent_ad_context" to RideSharingAd.Context.RESULTS_READ_ONLY_DETAILS)
                    )
                }
            }
        }
    }

    private fun goBooking(
        action: Action.RideSharing.BookTrip,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment
    ) {
        // The login check comes before any request, so a logged-out user triggers no call to the
        // use case.
        if (Contents.get().userManager.userLogged()) {
            getAds(
                action.placeFromId,
                action.placeToId,
                action.ridesharingAdId,
                coroutineScope
            ) {
                coroutineScope.task {
                    request {
                        rideSharingUser.invoke(
                            rideSharingAdId = action.ridesharingAdId,
                            placeFromId = action.placeFromId,
                            placeToId = action.placeToId
                        )
                    }
                    success { response ->
                        Intent(
                            fragment.context,
                            getActivityWithName("com.calberio.ridesharing.legacy.multimodal.MultimodalReplyToJourneyStepperActivity")
                        ).apply {
                            putExtra(
                                "intent_journey",
                                Gson().toJson(response.journeys.firstOrNull())
                            )
                            fragment.startActivity(this)
                        }
                    }
                }
            }
        } else {
            // When the fragment has no context, no alert is shown and nothing happens.
            fragment.context?.let { context ->
                context.alert {
                    messageResource = R.string.must_be_logged
                    negativeButton(android.R.string.cancel) { }
                    positiveButton(
                        R.string.menu_login
                    ) {
                        // A new instance of the authentication feature's main class is created by
                        // reflection, which needs a public no-argument constructor.
                        fragment.findNavController().navigate(
                            Feature.Authentication.getMainClass(context).java.newInstance()
                        )
                    }
                }.show()
            }
        }
    }

    // Requests the ride-sharing journeys, then calls [function] once the request succeeds.
    private fun getAds(
        placeFromId: String?,
        placeToId: String?,
        ridesharingAdId: String?,
        coroutineScope: CoroutineScope,
        function: () -> Unit
    ) {
        // Only a success handler is set here, so the callback runs just once the request succeeds
        // and is skipped on failure.
        coroutineScope.task {
            request {
                rideSharingUser.invoke(
                    rideSharingAdId = ridesharingAdId,
                    placeFromId = placeFromId,
                    placeToId = placeToId
                )
            }

            success {
                function()
            }
        }
    }
}
