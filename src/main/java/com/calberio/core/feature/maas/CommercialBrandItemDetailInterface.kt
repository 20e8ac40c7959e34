/*
 * Declares a source of item details for a commercial brand. It exposes an ItemDetailContext, the
 * list of ItemDetailInfo with a current position, and suspending fetchers for bike, car, taxi,
 * kick scooter, booking and auth code info. Each fetcher returns a Result. The unlock, lock and
 * return code info are plain properties instead, so reading them never suspends.
 */
package com.calberio.core.feature.maas

import androidx.lifecycle.MutableLiveData

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.calberio.model.core.data.serveractionsviews.ItemDetailInfo
import com.ncapdevi.fragnav.NavigationFragment

import kotlin.reflect.KClass

interface CommercialBrandItemDetailInterface {

    val context: ItemDetailContext
    val detailsInfo: MutableLiveData<List<ItemDetailInfo>>
    val currentDetailInfoPosition: MutableLiveData<Int>
    val verificationCodeFragment: KClass<out NavigationFragment>

    suspend fun getPlaceBikeInfo(): Result<ItemDetailInfo>

    suspend fun getPlaceCarInfo(callContext: String?, date: String?): Result<ItemDetailInfo>

    /**
     * Both search fetchers return a list inside a single Result, so one failure covers the whole
     * search.
     */
    suspend fun getSearchCarsInfo(
        callContext: String?,
        date: String?
    ): Result<List<ItemDetailInfo>>

    suspend fun getSearchTaxisInfo(): Result<List<ItemDetailInfo>>

    suspend fun getBookingInfo(): Result<ItemDetailInfo>

    suspend fun getAuthCodeInfo(): Result<ItemDetailInfo>

    suspend fun getPlaceKickScooterInfo(): Result<ItemDetailInfo>

    val unlockCodeInfo: Result<ItemDetailInfo>

    val lockCodeInfo: Result<ItemDetailInfo>

    val returnCodeInfo: Result<ItemDetailInfo>

    /**
     * brandId may be null, and success carries Unit?, so no value need come back.
     */
    fun checkProviderLoginState(brandId: String?): Result<Unit?>
}
