package com.`is`.android.views.serveractionviews.commercialbranditemdetail

import androidx.lifecycle.MutableLiveData
import com.calberio.core.feature.maas.CommercialBrandItemDetailInterface
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.model.core.data.serveractionsviews.ItemDetailInfo
import com.calberio.sdk.data.commons.NoDataException
import com.`is`.android.domain.usecases.GetProximityBikeStationBikeDetailUseCase
import com.`is`.android.domain.usecases.GetProximityCarStationCarDetailUseCase
import com.`is`.android.domain.usecases.GetProximityKickScooterStationKickScooterDetailUseCase
import com.ncapdevi.fragnav.NavigationFragment
import kotlin.reflect.KClass

/**
 * The item detail of an app without MaaS: a vehicle of a station in the proximity cache (car, bike or
 * kick scooter) is shown; searches, bookings and the code screens need a MaaS service and answer an
 * error, and no provider account can be linked.
 */
class CommercialBrandItemDetailDefault(
    override val context: ItemDetailContext,
    private val getCarDetail: GetProximityCarStationCarDetailUseCase,
    private val getBikeDetail: GetProximityBikeStationBikeDetailUseCase,
    private val getKickScooterDetail: GetProximityKickScooterStationKickScooterDetailUseCase
) : CommercialBrandItemDetailInterface {

    override val detailsInfo = MutableLiveData<List<ItemDetailInfo>>()
    override val currentDetailInfoPosition = MutableLiveData<Int>()

    /** No code screen without MaaS: the plain navigation fragment stands where it would show. */
    override val verificationCodeFragment: KClass<out NavigationFragment> = NavigationFragment::class

    private val place get() = context as? ItemDetailContext.Place

    private fun placeDetail(detail: (String, String) -> ItemDetailInfo): Result<ItemDetailInfo> {
        val place = place ?: return noMaas()
        return try {
            Result.Success(detail(place.placeId, place.vehicleId))
        } catch (e: NullPointerException) {
            // The station or its vehicle is no longer among the items nearby.
            Result.Error(NoDataException("No vehicle ${place.vehicleId} at ${place.placeId} nearby"))
        }
    }

    override suspend fun getPlaceBikeInfo() = placeDetail(getBikeDetail::invoke)

    override suspend fun getPlaceCarInfo(callContext: String?, date: String?) = placeDetail(getCarDetail::invoke)

    override suspend fun getPlaceKickScooterInfo() = placeDetail(getKickScooterDetail::invoke)

    override suspend fun getSearchCarsInfo(callContext: String?, date: String?): Result<List<ItemDetailInfo>> = noMaas()

    override suspend fun getSearchTaxisInfo(): Result<List<ItemDetailInfo>> = noMaas()

    override suspend fun getBookingInfo(): Result<ItemDetailInfo> = noMaas()

    override suspend fun getAuthCodeInfo(): Result<ItemDetailInfo> = noMaas()

    override val unlockCodeInfo: Result<ItemDetailInfo> get() = noMaas()

    override val lockCodeInfo: Result<ItemDetailInfo> get() = noMaas()

    override val returnCodeInfo: Result<ItemDetailInfo> get() = noMaas()

    override fun checkProviderLoginState(brandId: String?): Result<Unit?> = noMaas()

    private fun noMaas() = Result.Error(UnsupportedOperationException("No MaaS service for $context"))
}
