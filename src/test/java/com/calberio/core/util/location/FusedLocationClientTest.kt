/*
 * Runs FusedLocationClient from Koin under Robolectric, with the shadow LocationManager supplying
 * GPS fixes and the shadow application granting or denying location permissions. Before each test
 * a network is made current, so the client has a centre to fall back to and a bounding box to test
 * fixes against. The tests cover the last fix with permission, no fix without it, the fallback for
 * a fix outside the box, and a permission asked through the activity result registry whose grant
 * starts updates that set the client's last position.
 */
package com.calberio.core.util.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.calberio.backend.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FusedLocationClientTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val koin get() = GlobalContext.get()

    @Before
    fun network() {
        // a network around Lyon, its position at its centre
        koin.get<AppNetworkManagerImpl>().updateCurrentNetwork(
            AppNetwork(
                id = 1, name = "Test", timeZone = "Europe/Paris", latLng = LatLng(45.76, 4.84),
                boundingBox = listOf(LatLng(45.6, 4.7), LatLng(45.9, 5.0))
            )
        )
        // Every fix in these tests is on the GPS provider, so that provider is switched on in the
        // shadow.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * The fix is stamped with both the wall clock and the elapsed-realtime clock, so an age worked
     * out from either one is close to zero.
     */
    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun grantedPermissionGivesTheLastPosition() = onMainLooper {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(45.75, 4.85))

        val client = koin.get<FusedLocationClient>()

        // 45.75, 4.85 lies inside the box, whose latitudes run from 45.6 to 45.9 and longitudes
        // from 4.7 to 5.0, so both calls give the fix itself.
        assertEquals(LatLng(45.75, 4.85), client.getLastKnownPosition())
        assertEquals(LatLng(45.75, 4.85), client.getLastPositionInBoundsOrNetworkPosition())
    }

    @Test
    fun withoutPermissionThereIsNoPositionButTheNetworkOne() = onMainLooper {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(45.75, 4.85))

        val client = koin.get<FusedLocationClient>()

        // The shadow still holds a last fix, so the null comes from the denied permissions; the
        // fallback then gives the network's centre.
        assertNull(client.getLastKnownPosition())
        assertEquals(LatLng(45.76, 4.84), client.getLastOrNetworkPosition())
    }

    @Test
    fun aPositionOutsideTheNetworkFallsBackToTheNetworkPosition() = onMainLooper {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // 48.85, 2.35 is north of 45.9 and west of 4.7, so it is outside the box and the network's
        // centre is given instead.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.85, 2.35))

        val client = koin.get<FusedLocationClient>()

        assertEquals(LatLng(45.76, 4.84), client.getLastPositionInBoundsOrNetworkPosition())
    }

    @Test
    fun aMissingPermissionIsAskedAndOnceGrantedTheNextPositionIsDelivered() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val client = koin.get<FusedLocationClient>()
        // The callback starts location updates only when every permission in the answer is
        // granted.
        val launcher = activity.activityResultRegistry.register("location", ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            if (answers.values.all { it }) client.requestLocationUpdates()
        }

        // The check asks for the permission and returns false; the trailing lambda fails the test
        // if it is called at this point.
        assertFalse(activity.checkLocationPermission(RequestLocation(permissionResultLauncher = launcher)) { fail("refused") })
        val asked = shadowOf(activity).lastRequestedPermission
        // Only the fine location permission is asked for, not the coarse one.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())

        // The user grants it; the next fix is the position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant is set on the shadow before the answer is fed back, so that the updates
        // started from the launcher's callback find the permission in place.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(locationManager).simulateLocation(fix(45.77, 4.83))
        // Running the main looper lets the queued location callback deliver the simulated fix
        // before lastPosition is read.
        ShadowLooper.idleMainLooper()

        assertEquals(LatLng(45.77, 4.83), client.lastPosition)
    }
}
