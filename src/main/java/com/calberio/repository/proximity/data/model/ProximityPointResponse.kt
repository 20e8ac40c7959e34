/*
 * Holds one proximity point as Gson reads it from JSON, with one nullable property for each point
 * kind, each typed by its own point response class. Gson fills only the properties whose keys
 * appear in the JSON object and leaves the rest at their null default. Nothing here checks that
 * exactly one property is set. A reader therefore finds the point's kind by testing the properties
 * for null.
 */
package com.calberio.repository.proximity.data.model

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.point.BikeParkPointResponse
import com.calberio.webservice.core.data.point.BikeRentalAgencyPointResponse
import com.calberio.webservice.core.data.point.BikeSharingStationPointResponse
import com.calberio.webservice.core.data.point.CarSharingStationPointResponse
import com.calberio.webservice.core.data.point.ChargingStationPointResponse
import com.calberio.webservice.core.data.point.ClusteredLineStopPointPointResponse
import com.calberio.webservice.core.data.point.ConstructionAreaPointResponse
import com.calberio.webservice.core.data.point.FreeFloatingVehiclePointResponse
import com.calberio.webservice.core.data.point.KickScooterStationPointResponse
import com.calberio.webservice.core.data.point.ParkAndRidePointResponse
import com.calberio.webservice.core.data.point.ParkPointResponse
import com.calberio.webservice.core.data.point.PointOfInterestResponse
import com.calberio.webservice.core.data.point.PointOfSalePointResponse
import com.calberio.webservice.core.data.point.RideSharingAdPointResponse
import com.calberio.webservice.core.data.point.RideSharingParkPointResponse
import com.calberio.webservice.core.data.point.RideSharingStationPointResponse
import com.calberio.webservice.core.data.point.SecureBikeParkPointResponse
import com.calberio.webservice.core.data.point.StopAreaPointResponse

data class ProximityPointResponse(
    @SerializedName("bikeParkPoint")
    val bikePark: BikeParkPointResponse? = null,

    @SerializedName("bikeRentalAgencyPoint")
    val bikeRentalAgency: BikeRentalAgencyPointResponse? = null,

    @SerializedName("bikeSharingStationPoint")
    val bikeSharingStation: BikeSharingStationPointResponse? = null,

    @SerializedName("carSharingStationPoint")
    val carSharingStation: CarSharingStationPointResponse? = null,

    @SerializedName("clusteredLineStopPoint")
    val clusteredLineStopPoint: ClusteredLineStopPointPointResponse? = null,

    @SerializedName("parkPoint")
    val park: ParkPointResponse? = null,

    @SerializedName("parkAndRidePoint")
    val parkAndRide: ParkAndRidePointResponse? = null,

    @SerializedName("stopAreaPoint")
    val stopArea: StopAreaPointResponse? = null,

    @SerializedName("pointOfSalePoint")
    val pointOfSale: PointOfSalePointResponse? = null,

    @SerializedName("secureBikeParkPoint")
    val secureBikePark: SecureBikeParkPointResponse? = null,

    @SerializedName("freeFloatingVehiclePoint")
    val freeFloatingVehicle: FreeFloatingVehiclePointResponse? = null,

    @SerializedName("rideSharingStationPoint")
    val rideSharingStation: RideSharingStationPointResponse? = null,

    @SerializedName("rideSharingParkPoint")
    val rideSharingPark: RideSharingParkPointResponse? = null,

    @SerializedName("rideSharingAdPoint")
    val rideSharingAd: RideSharingAdPointResponse? = null,

    @SerializedName("chargingStationPoint")
    val chargingStation: ChargingStationPointResponse? = null,

    @SerializedName("kickScooterStationPoint")
    val kickScooterStation: KickScooterStationPointResponse? = null,

    @SerializedName("disruptionPlacePoint")
    val constructionAreaPoint: ConstructionAreaPointResponse? = null,

    @SerializedName("pointOfInterest")
    val pointOfInterest: PointOfInterestResponse? = null
)
