/*
 * Declares the mobility-service operations behind the app. These cover unlocking, locking and
 * returning vehicles, booking and cancelling cars, provider login state and accounts, QR code
 * vehicle lookup, and taxi booking and payment. Most remote operations suspend and report through
 * Result. Navigation, invoice download and the taxi flow instead act directly on the passed
 * controller, context, scope or fragment, with success and errors reported via callbacks.
 */
package com.calberio.core.feature.maas

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.journey.TaxiSearchRequest
import com.calberio.model.maas.data.QrCodeVehicle
import com.ncapdevi.fragnav.NavController
import com.ncapdevi.fragnav.NavigationFragment

import kotlinx.coroutines.CoroutineScope

interface MaasRepository {

    /**
     * lng holds a full LatLng and may be null, like latLng in the code-based calls below.
     */
    suspend fun postUnlockVehicle(vehicleId: String, brandId: String, lng: LatLng?): Result<String>
    suspend fun postLockVehicleWithCode(code: String, latLng: LatLng?, brandId: String): Result<Unit>
    suspend fun postUnlockVehicleWithCode(code: String, latLng: LatLng?, brandId: String): Result<String>
    /**
     * Unlike lock and unlock, returning needs a usageKey in addition to the code.
     */
    suspend fun postReturnVehicleWithCode(usageKey: String, code: String, latLng: LatLng?, brandId: String): Result<Unit>
    suspend fun bookCar(itemId: String, stationId: String, brandId: String, callContext: String): Result<String>
    suspend fun cancelBooking(id: String, brandId: String?): Result<Unit>
    fun createLoginToProviderState(brandId: String): Result<Unit>
    fun clearProviderLoginState(): Result<Unit>
    suspend fun deleteProvider(brandId: String): Result<Unit>
    suspend fun createServiceAccount(brandId: String): Result<Unit>
    suspend fun refreshProviders()
    fun getTaxiAction(request: TaxiSearchRequest): Action
    suspend fun getVehiclesFromQrCode(qrCode: String): Result<List<QrCodeVehicle>>
    fun navigateToBooking(navController: NavController, bookingId: String, brandId: String)
    fun startInvoiceDownloader(context: Context, brandId: String, bookingId: String)
    /**
     * Reports through onSuccess and onError rather than a returned Result. The optional loader can
     * be given to show progress while the work runs in coroutineScope.
     */
    fun bookTaxiAction(
        action: Action.Maas.MaasUsageTaxiWebservice,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean?>?,
        onSuccess: () -> Unit,
        onError: (Result.Error) -> Unit
    )

    /**
     * loader defaults to null, so callers may omit it. paymentResponse holds a String on success.
     */
    fun handlePaymentResponse(
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>? = null,
        action: Action.Maas.MaasUsageTaxiWebservice,
        paymentResponse: Result<String>
    )
}
