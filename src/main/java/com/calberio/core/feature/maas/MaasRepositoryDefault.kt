/*
 * Implements MaasRepository for apps without MaaS actions, as its error message states. Every
 * Result-returning call fails with a Result.Error holding a NotImplementedError. refreshProviders
 * and getTaxiAction have no Result to fill, so they throw that error. Navigation, invoice download
 * and the taxi booking and payment methods do nothing at all.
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

class MaasRepositoryDefault : MaasRepository {
    /**
     * Callers get a failed Result, not an exception. The wrapped NotImplementedError lets them
     * tell this case apart from other failures.
     */
    override suspend fun postUnlockVehicle(vehicleId: String, brandId: String, lng: LatLng?): Result<String> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override suspend fun postLockVehicleWithCode(code: String, latLng: LatLng?, brandId: String): Result<Unit> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override suspend fun postUnlockVehicleWithCode(code: String, latLng: LatLng?, brandId: String): Result<String> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))
    override suspend fun postReturnVehicleWithCode(usageKey: String, code: String, latLng: LatLng?, brandId: String): Result<Unit> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override suspend fun bookCar(itemId: String, stationId: String, brandId: String, callContext: String): Result<String> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override suspend fun cancelBooking(id: String, brandId: String?): Result<Unit> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override fun createLoginToProviderState(brandId: String): Result<Unit> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override fun clearProviderLoginState(): Result<Unit> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override suspend fun deleteProvider(brandId: String): Result<Unit> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    override suspend fun createServiceAccount(brandId: String): Result<Unit> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    /**
     * Throws rather than returning, since the Unit return type has no room for an error. A
     * coroutine calling it fails unless it catches NotImplementedError.
     */
    override suspend fun refreshProviders(): Unit = throw NotImplementedError("This action is reserved to MaaS applications")

    /**
     * The throw expression has type Nothing, which satisfies the Action return type. No Action is
     * ever produced.
     */
    override fun getTaxiAction(request: TaxiSearchRequest): Action = throw NotImplementedError("This action is reserved to MaaS applications")

    override suspend fun getVehiclesFromQrCode(qrCode: String): Result<List<QrCodeVehicle>> = Result.Error(exception = NotImplementedError("This action is reserved to MaaS applications"))

    /**
     * Returns without navigating, and nothing signals that the booking was not shown.
     */
    override fun navigateToBooking(navController: NavController, bookingId: String, brandId: String) {}

    /**
     * No download is started, and no error is reported.
     */
    override fun startInvoiceDownloader(context: Context, brandId: String, bookingId: String) {}

    /**
     * Neither onSuccess nor onError is ever invoked, and loader is never written. A caller waiting
     * on either callback or on the loader is never notified.
     */
    override fun bookTaxiAction(
        action: Action.Maas.MaasUsageTaxiWebservice,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean?>?,
        onSuccess: () -> Unit,
        onError: (Result.Error) -> Unit,
    ) {}

    /**
     * paymentResponse is ignored. The null default for loader still applies, because it comes from
     * the interface and overrides cannot redeclare default values.
     */
    override fun handlePaymentResponse(
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>?,
        action: Action.Maas.MaasUsageTaxiWebservice,
        paymentResponse: Result<String>,
    ) {}
}
