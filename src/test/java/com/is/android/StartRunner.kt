package com.`is`.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calberio.backend.BackendStub
import com.calberio.backend.pointTheServerSettingHere
import com.calberio.backend.startMainScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * Starts the program under Robolectric as Android would: the real Application, then the
 * manifest's launcher activity; prints what the first screen shows (tab titles, visible texts)
 * and saves a screenshot PNG in the build directory (start/first-screen.png).
 * Not a test (no Test in its name): run it with the command in the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartRunner {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The app's server is the backend stand-in on this machine; nothing else is set, as on a new phone.
        val backend = BackendStub().start().apply { pointTheServerSettingHere() }
        // The device is online, as a phone in hand is: Robolectric's default network lacks the internet
        // capability, for which the app shows its offline banner ("No network connection…").
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The launcher intent; the first start's screens (the sub-networks, all ticked, then the configuration screen,
        // which loads the network) give way to the main screen.
        val activity = startMainScreen()

        val root = activity.window.decorView
        println("Started ${app.javaClass.superclass?.name ?: app.javaClass.name} and ${activity.javaClass.name}")
        root.allViews().filterIsInstance<BottomNavigationView>().forEach { bar ->
            val menu = bar.menu
            println("Tabs: " + (0 until menu.size()).map { menu.getItem(it).title }.filter { !it.isNullOrBlank() })
        }
        root.allViews()
            .filterIsInstance<TextView>()
            .filter { it.isShown && !it.text.isNullOrBlank() }
            .forEach { println("Text: ${it.text}") }

        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        if (root.width == 0) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(buildDir(), "start/first-screen.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        backend.stop()
    }

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())

    /** The build directory: the one whose test-classes hold Robolectric's test_config.properties. */
    private fun buildDir(): File {
        val config = javaClass.classLoader.getResource("com/android/tools/test_config.properties")
        return File(config!!.toURI()).parentFile.parentFile.parentFile.parentFile.parentFile
    }
}
