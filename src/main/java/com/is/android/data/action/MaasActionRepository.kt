package com.`is`.android.data.action

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.calberio.core.feature.maas.MaasRepository
import com.calberio.core.util.coroutines.task
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.util.navigateToFeatureFragment
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.serveractionsviews.ItemDetailContext
import com.`is`.android.sharedextensions.alert
import com.`is`.android.sharedextensions.bundleOf
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the MaaS actions of the server-described items (booking, unlocking, locking and returning a
 * vehicle, cancelling a booking, the provider accounts) through [maasRepository], with their
 * confirmation, success and error dialogs.
 */
class MaasActionRepository(
    val maasRepository: MaasRepository,
    val locationClient: FusedLocationClient,
    private val networkManager: AppNetworkManager
) {

    val errorHandler = MaasActionErrorHandler(maasRepository)

    fun startAction(
        action: Action.Maas,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        callContext: String?,
        loader: MutableLiveData<Boolean>?,
        successBlock: (suspend () -> Unit)?
    ) {
        val actionLoader = loader ?: MutableLiveData()
        when (action) {
            is Action.Maas.BookThisCar -> bookThisCarAction(action, coroutineScope, fragment, actionLoader, callContext.orEmpty())
            is Action.Maas.MaasUsageTaxiWebservice -> bookThisTaxiAction(action, coroutineScope, fragment, actionLoader)
            is Action.Maas.QrCodeVehiclesWebService ->
                bookVehicleFromQrCodeResults(action, coroutineScope, fragment, actionLoader, successBlock ?: {})
            is Action.Maas.UsageWithQrCode -> coroutineScope.task<LatLng> {
                request(block = OpenQrCodeLocationCheck(this@MaasActionRepository, fragment))
                success(block = OpenQrCodeScanStarter(fragment))
                error(block = OpenQrCodeErrorLogger())
            }
            is Action.Maas.UsageWebservice -> action.code
                ?.let { unlockWithCodeVehicle(action, coroutineScope, fragment, actionLoader, it) }
                ?: unlockVehicle(action, coroutineScope, fragment, actionLoader, successBlock ?: {})
            is Action.Maas.LockWebservice -> lockWithCodeVehicle(action, coroutineScope, fragment, actionLoader, action.code)
            is Action.Maas.ReturnWebservice -> returnWithCodeVehicle(action, coroutineScope, fragment, actionLoader)
            is Action.Maas.UsageWithCodeWebservice -> openCodeScreen(fragment, ItemDetailContext.UnlockCode(action.brandId))
            is Action.Maas.LockWithCodeWebservice -> openCodeScreen(fragment, ItemDetailContext.LockCode(action.brandId))
            is Action.Maas.ReturnWithCodeWebservice -> openCodeScreen(fragment, ItemDetailContext.ReturnCode(action.brandId))
            is Action.Maas.CancelBooking -> cancelBooking(action, coroutineScope, fragment, actionLoader)
            is Action.Maas.LinkProvider -> if (maasRepository.createLoginToProviderState(action.brandId) is com.calberio.core.utilities.result.Result.Success) {
                action.authUrl?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
            is Action.Maas.UnlinkProvider ->
                fragment.alert(null, UnlinkProviderAlert(coroutineScope, this, action, fragment))?.show()
            is Action.Maas.ActivateProvider -> networkManager.network.brands[action.brandId]
                ?.let { ActivateProviderLaunch(coroutineScope, this, it, fragment).invoke() }
            is Action.Maas.DownloadInvoice ->
                fragment.context?.let { maasRepository.startInvoiceDownloader(it, action.brandId, action.invoiceId) }
            // The form is a screen of the MaaS module, which this app doesn't hold: it fails as the other MaaS actions do.
            is Action.Maas.CarSharingForm -> BookVehicleErrorDialog(fragment, com.calberio.core.utilities.result.Result.Error(
                NotImplementedError("This action is reserved to MaaS applications")))()
        }
    }

    /** The code screen of a brand (unlock, lock or return with a code). */
    private fun openCodeScreen(fragment: NavigationFragment, context: ItemDetailContext) {
        fragment.findNavController().navigateToFeatureFragment(CODE_SCREEN, bundleOf("itemContext" to context))
    }

    fun bookThisCarAction(
        action: Action.Maas.BookThisCar,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>,
        callContext: String
    ) {
        coroutineScope.task<String>(loading = loader) {
            request { BookThisCarRequest(this@MaasActionRepository, action, callContext)() }
            success(block = BookThisCarSuccess(fragment, this@MaasActionRepository, action))
            error(block = BookThisCarErrorHandler(this@MaasActionRepository, fragment, action, coroutineScope, loader, callContext))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun bookThisTaxiAction(
        action: Action.Maas.MaasUsageTaxiWebservice,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>
    ) {
        maasRepository.bookTaxiAction(action, coroutineScope, fragment, loader as MutableLiveData<Boolean?>, {}) { error ->
            errorHandler.processAuthError(
                error,
                fragment,
                ActionFunction(action, BookThisTaxiRetry(this, action, coroutineScope, fragment, loader)),
                BookThisTaxiErrorAlert(fragment, error)
            )
        }
    }

    fun bookVehicleFromQrCodeResults(
        action: Action.Maas.QrCodeVehiclesWebService,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>,
        successBlock: suspend () -> Unit
    ) {
        coroutineScope.task(loading = loader) {
            request(block = QrCodeVehicleRequest(this@MaasActionRepository, action))
            success(block = QrCodeVehicleSelection(fragment, successBlock))
            error {
                BookVehicleQrCodeErrorHandler(this@MaasActionRepository, fragment, action, coroutineScope, loader, successBlock).handle(it)
            }
        }
    }

    /** Asks the user to confirm, then cancels the booking. */
    fun cancelBooking(
        action: Action.Maas.CancelBooking,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>
    ) {
        fragment.alert(null, CancelBookingAlert(coroutineScope, loader, this, action, fragment))?.show()
    }

    fun unlockVehicle(
        action: Action.Maas.UsageWebservice,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>,
        successBlock: suspend () -> Unit
    ) {
        coroutineScope.task<String>(loading = loader) {
            request { unlockVehicleRequest(action) }
            success {
                successBlock()
                UnlockVehicleSuccessHandler(fragment, this@MaasActionRepository, action)(it)
            }
            error { UnlockVehicleErrorHandler(this@MaasActionRepository, fragment, action, coroutineScope, loader, successBlock)(it) }
        }
    }

    fun unlockWithCodeVehicle(
        action: Action.Maas.UsageWebservice,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>,
        code: String
    ) {
        coroutineScope.task<String>(loading = loader) {
            request { UnlockWithCodeLocationRequest(this@MaasActionRepository, code, action)() }
            success { UnlockWithCodeSuccessHandler(fragment, this@MaasActionRepository, action)(it) }
            error { UnlockWithCodeVehicleAuthErrorHandler(this@MaasActionRepository, fragment, action, coroutineScope, loader, code)(it) }
        }
    }

    fun lockWithCodeVehicle(
        action: Action.Maas.LockWebservice,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>,
        code: String
    ) {
        coroutineScope.task(loading = loader) {
            request(block = LockWithCodeVehicleRequest(this@MaasActionRepository, code, action))
            success(block = LockWithCodeVehicleSuccess(this@MaasActionRepository, action, fragment, coroutineScope))
            error { LockWithCodeVehicleErrorHandler(this@MaasActionRepository, fragment, action, coroutineScope, loader, code)(it) }
        }
    }

    fun returnWithCodeVehicle(
        action: Action.Maas.ReturnWebservice,
        coroutineScope: CoroutineScope,
        fragment: NavigationFragment,
        loader: MutableLiveData<Boolean>
    ) {
        coroutineScope.task(loading = loader) {
            request(block = ReturnWithCodeVehicleRequest(this@MaasActionRepository, action))
            success { showReturnSuccess(this@MaasActionRepository, action, fragment, coroutineScope) }
            error { handleReturnError(this@MaasActionRepository, fragment, action, coroutineScope, loader, it) }
        }
    }

    fun navigateToBookings(fragment: NavigationFragment, coroutineScope: CoroutineScope) {
        coroutineScope.launch { NavigateToBookings(fragment, null)(this) }
    }

    /** The user's position, for the actions that send it (the last known one, else the network's). */
    suspend fun checkLocationPermissions(fragment: NavigationFragment): LatLng =
        locationClient.getLastOrNetworkPosition()

    companion object {
        private const val CODE_SCREEN =
            "com.is.android.views.serveractionviews.commercialbranditemdetail.CommercialBrandItemDetailFragment"
    }
}
