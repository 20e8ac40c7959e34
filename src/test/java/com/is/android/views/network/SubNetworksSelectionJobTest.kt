/*
 * Runs the app's first start under Robolectric against the backend stub and checks the sub-network
 * selection screen. Its tiles come from the network data that the server serves, and the validate
 * button stays disabled until a tile is ticked. After validation the ticked ids are stored in
 * Contents, and a later launch does not show the screen again. The second test starts its own stub
 * on an edited copy of the network file, points the server setting at it and stops it in a finally
 * block.
 */
package com.`is`.android.views.network

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.BackendStub
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.pointTheServerSettingHere
import com.calberio.backend.texts
import com.calberio.model.core.data.transport.SubNetwork
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.start.ConfigurationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Choosing a sub-network at the first start: the screen lists the server's sub-networks, and the one ticked is kept. */
@RunWith(RobolectricTestRunner::class)
class SubNetworksSelectionJobTest {

    @get:Rule
    val backend = Backend()

    /**
     * The activity is built from the launcher intent; launch waits until the configuration
     * fragment is gone. On a first start the next fragment is the selection screen, and after a
     * choice is stored it is another screen.
     */
    private fun launch(): MainCalbeRio {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainCalbeRio::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            .also { activity -> idleMainLooperUntil { activity.navController.currentFragment !is ConfigurationFragment } }
    }

    @Test
    fun aSubNetworkTickedAndValidatedIsKept() {
        val activity = launch()
        val choice = (activity.navController.currentFragment as SubNetworksSelectionFragment).requireView()
        val list = choice.findViewById<RecyclerView>(R.id.recycler_view)
        val valid = choice.findViewById<Button>(R.id.button_valid)
        // Tiles are bound after the screen opens, so the test waits for both child views before
        // reading their texts.
        idleMainLooperUntil { list.childCount == 2 }
        assertTrue(list.texts(shownOnly = true).containsAll(listOf("Tramway", "Bus")))
        assertFalse(valid.isEnabled)

        val tiles = (0 until list.childCount).map { list.getChildAt(it) }
        // Each tile's tag holds its SubNetwork, so the BUS tile is found by id rather than by
        // position.
        tiles.single { (it.tag as SubNetwork).id == "BUS" }.performClick()
        valid.performClick()
        idleMainLooperUntil { activity.navController.currentFragment !is SubNetworksSelectionFragment }
        // Only BUS is stored, since only its tile was ticked.
        assertEquals(listOf("BUS"), Contents.get().subNetworkList?.map { it.id })

        // A later launch does not ask again.
        assertFalse(launch().navController.currentFragment is SubNetworksSelectionFragment)
    }

    @Test
    fun aNetworkWithASingleSubNetworkShowsItsOneTile() {
        // the same network, with both of its lines in the tramway's sub-network
        val data = File.createTempFile("network", ".json").apply { deleteOnExit() }
        // Swapping the BUS entry for the TRAM entry puts both lines in the tramway's sub-network.
        // The replace only matches if the stub file spells that entry exactly this way, spaces
        // included.
        data.writeText(File("stubs/backend/network.json").readText()
            .replace("{\"id\": \"BUS\", \"name\": \"Bus\"}", "{\"id\": \"TRAM\", \"name\": \"Tramway\"}"))
        // This stub runs apart from the rule's; finally stops it even when an assertion fails.
        val oneSubNetwork = BackendStub(data).start()
        try {
            oneSubNetwork.pointTheServerSettingHere()
            val activity = launch()
            val choice = (activity.navController.currentFragment as SubNetworksSelectionFragment).requireView()
            val list = choice.findViewById<RecyclerView>(R.id.recycler_view)
            idleMainLooperUntil { list.childCount == 1 }
            // Of the two names, only Tramway shows, on the single tile.
            assertEquals(listOf("Tramway"), list.texts(shownOnly = true).filter { it == "Tramway" || it == "Bus" })

            list.getChildAt(0).performClick()
            choice.findViewById<Button>(R.id.button_valid).performClick()
            idleMainLooperUntil { activity.navController.currentFragment !is SubNetworksSelectionFragment }
            assertEquals(listOf("TRAM"), Contents.get().subNetworkList?.map { it.id })
        } finally {
            oneSubNetwork.stop()
        }
    }
}
