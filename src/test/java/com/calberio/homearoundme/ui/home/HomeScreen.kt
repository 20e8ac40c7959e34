package com.calberio.homearoundme.ui.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.backend.userAt
import com.calberio.maps.MapKit
import com.calberio.maps.SupportMapFragment
import com.calberio.maps.model.LatLng
import com.calberio.homearoundme.R
import com.calberio.search.domain.GetRecentItemsIntentService
import com.calberio.search.domain.UpdateLocalSearchPlacesService
import com.calberio.search.ui.SearchActivity
import com.`is`.android.views.MainCalbeRio
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen's tests: the screen as a launcher shortcut opens it, and what a finger and an eye do on it. */

/** Opens the home screen from the around-me shortcut, the device's location allowed and at [lat], [lng]; gives it once its around-me list has rows. */
fun openHomeAroundMe(lat: Double, lng: Double): Pair<MainCalbeRio, HomeFragment> {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    userAt(lat, lng)
    val activity = startMainScreen(Intent(MainCalbeRio.ACTION_SHORTCUT_AROUNDME))
    idleMainLooperUntil { activity.navController.currentFragment is HomeFragment }
    val home = activity.navController.currentFragment as HomeFragment
    // The shortcut asks for around me a moment after the screen opens.
    idleMainLooperUntil { pass(50); home.aroundMeList().rows().isNotEmpty() && home.binding.aroundMeBottomSheet.isShown }
    return activity to home
}

/**
 * Opens the home screen by the kick-scooter station near Croix-Rousse and taps its marker; once its detail shows its
 * button, hands the screen to [onDetail], then taps the button: gives the station's screen once it lists its scooters.
 */
fun openKickScooterStation(onDetail: (HomeFragment) -> Unit = {}): MainCalbeRio {
    val (activity, home) = openHomeAroundMe(45.7745, 4.8330)
    pass(600)
    home.tapMap(LatLng(45.7745, 4.8330))
    val button = home.binding.detailPrimaryActionButton
    idleMainLooperUntil { pass(20); button.isShown }
    onDetail(home)
    button.performClick()
    idleMainLooperUntil { pass(20); activity.navController.currentFragment?.view?.texts(true)?.contains("Under maintenance") == true }
    return activity
}

/** [ms] go by, on the clock and on the main looper's (a mode lasts half a second at least). */
fun pass(ms: Long) {
    Thread.sleep(ms)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Runs the search feature's service that reads or keeps the recent places when the app has started it, as the system would; tells whether one ran. */
fun runRecentPlacesService(): Boolean = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let {
    when (it.component?.className) {
        GetRecentItemsIntentService::class.java.name -> Robolectric.buildIntentService(GetRecentItemsIntentService::class.java, it)
        UpdateLocalSearchPlacesService::class.java.name -> Robolectric.buildIntentService(UpdateLocalSearchPlacesService::class.java, it)
        else -> null
    }?.create()?.startCommand(0, 1)
} != null

/** Runs the main looper until [done], and the recent places' service. */
fun idleWithRecentsUntil(done: () -> Boolean) = idleMainLooperUntil { runRecentPlacesService(); pass(20); done() }

/** Searches [query] from the around-me search bar and picks the first place whose name starts with it: the bar shows it, and it is a recent place. */
fun HomeFragment.searchFromTheBar(query: String) {
    requireView().findViewById<View>(R.id.addressInput).performClick()
    pass(20)
    val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(requireActivity()).nextStartedActivity).setup().get()
    search.findViewById<EditText>(R.id.searchEditText).setText(query)
    val found = search.findViewById<RecyclerView>(R.id.searchRecyclerView)
    fun place() = found.rows().firstOrNull { it.second.firstOrNull()?.startsWith(query, ignoreCase = true) == true }
    idleMainLooperUntil { place() != null }
    place()!!.first.performClick()
    val bar = requireView().findViewById<TextView>(R.id.addressInput)
    idleMainLooperUntil { pass(20); bar.text.startsWith(query, ignoreCase = true) }
}

/** Back from around me to the home sheet, once it lists the recent places. */
fun HomeFragment.backToTheSheet() {
    pass(600)
    requireActivity().onBackPressed()
    idleWithRecentsUntil { binding.homeBottomSheet.isShown && sheet().rows().any { it.second.size == 2 && it.second[1] == "Lyon" } }
}

fun HomeFragment.aroundMeList(): RecyclerView = binding.aroundMeBottomSheet.findViewById(R.id.around_me_recycler_view)

fun HomeFragment.sheet(): RecyclerView = binding.homeBottomSheet.findViewById(R.id.bottom_sheet_recycler_view)

/** The rows that [this] list shows on a phone's screen, laid out, each with its texts (trimmed). */
fun RecyclerView.rows(): List<Pair<View, List<String>>> {
    // From the list's top, where a finger brings it back.
    scrollToPosition(0)
    shadowOf(Looper.getMainLooper()).idle()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    // The data-bound rows set their texts from the main thread's next turn.
    shadowOf(Looper.getMainLooper()).idle()
    return (0 until childCount).map { getChildAt(it) }.map { row -> row to row.texts().map(String::trim).filter(String::isNotEmpty) }
}

/** The map that the screen shows. */
fun HomeFragment.map(): MapKit {
    var map: MapKit? = null
    childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().getMapAsync { map = it }
    idleMainLooperUntil { map != null }
    return map!!
}

/** Taps the screen where the map shows [position], as a finger does (what covers the map there takes the tap). */
fun HomeFragment.tapMap(position: LatLng) {
    val region = map().projection.visibleRegion.latLngBounds
    val view = binding.map
    val origin = IntArray(2).also { view.getLocationInWindow(it) }
    view.tapScreen(
        origin[0] + ((position.longitude - region.southwest.longitude) / (region.northeast.longitude - region.southwest.longitude) * view.width).toFloat(),
        origin[1] + ((region.northeast.latitude - position.latitude) / (region.northeast.latitude - region.southwest.latitude) * view.height).toFloat()
    )
}

/** Taps the screen of this view's window at [x], [y] (in the window), as a finger does. */
fun View.tapScreen(x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    val window = rootView
    window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
