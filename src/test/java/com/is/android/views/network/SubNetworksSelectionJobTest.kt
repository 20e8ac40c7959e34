package com.`is`.android.views.network

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.BackendStub
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.data.remote.InstantService
import com.calberio.sdk.data.commons.BaseUrlString
import com.calberio.sdk.data.commons.createJsonConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choosing a sub-network: the screen lists the server's sub-networks, and the one ticked is kept. */
@RunWith(RobolectricTestRunner::class)
class SubNetworksSelectionJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub().start()
        loadKoinModules(module {
            single<SharedPreferences> { prefs }
            single { OkHttpClient() }
            // On a device Retrofit answers on the main thread; on the JVM it must be told to.
            single<InstantService> {
                Retrofit.Builder().baseUrl(get<BaseUrlString.V3>().url).client(get())
                    .addConverterFactory(GsonConverterFactory.create(createJsonConverterFactory()))
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build().create(InstantService::class.java)
            }
        })
        prefs.edit().putString("KEY_ADDRESS_IP_CUSTOM_2", backend.address).commit()
        GlobalContext.get().get<AppNetworkManagerImpl>()
            .updateCurrentNetwork(AppNetwork(1, "Calberio", "Europe/Paris", LatLng(45.76, 4.84)))
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aSubNetworkTickedAndValidatedIsKept() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubNetworksSelectionFragment.newInstance(null)).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val valid = activity.findViewById<Button>(R.id.button_valid)
        assertFalse(valid.isEnabled)

        var tiles: List<View> = emptyList()
        for (attempt in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1600)
            tiles = (0 until list.childCount).map { list.getChildAt(it) }
            if (tiles.size == 2) break
            Thread.sleep(10)
        }
        assertEquals(2, tiles.size)

        val bus = tiles.single { (it.tag as com.calberio.model.core.data.transport.SubNetwork).id == "BUS" }
        bus.performClick()
        valid.performClick()

        assertEquals(listOf("BUS"), Contents.get().subNetworkList?.map { it.id })
    }
}
