package com.ncapdevi.fragnav

import android.view.KeyEvent
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.fragnavcontroller.FragNavTransactionOptions

/**
 * A screen of the [NavController]: it says which navigation components it shows, and on resume
 * the controller applies them (unless navigation events are off, as for child fragments).
 */
open class NavigationFragment(
    /** True for a screen that needs the remote configuration before it shows. */
    open val needsRemoteConfig: Boolean = false
) : Fragment(), NavigationInteractions {

    /** A screen without toolbar that draws its own status bar background. */
    interface OnFragmentViewChange {
        /** The height its status bar background takes now; 0 while the toolbar covers the status bar. */
        fun onStatusBarPaddingSet(statusBarPadding: Int)
    }

    /** Told when a screen that needs the remote configuration is navigated to. */
    interface RemoteConfigCallback {
        fun onRemoteConfigNeeded(fragment: NavigationFragment)
    }

    /** The kind of remote-configured screen this is ("ticketing"…); null for none. */
    open val remoteConfigTag: String? = null

    @set:JvmName("setNavigationEventsEnabledFlag")
    var navigationEventsEnabled: Boolean = true

    fun setNavigationEventsEnabled(enabled: Boolean) {
        navigationEventsEnabled = enabled
    }

    /**
     * For a screen without toolbar: its content is padded below the status bar ([add]) or not,
     * from the window's insets.
     */
    fun setAddStatusBarPadding(add: Boolean) {
        val root = view ?: return
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            v.setPadding(v.paddingLeft, if (add) insets.systemWindowInsetTop else 0, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(root)
    }

    /** The controller of the activity this screen is in. */
    fun findNavController(): NavController = (requireActivity() as NavListener).navController

    override fun hasToolbar(): ToolbarOptions? = ToolbarOptions()
    override fun hasTabLayout(): TabLayoutOptions? = null
    override fun hasBottomBar(): BottomBarOptions? = BottomBarOptions()
    override fun hasFAB(): FABOptions? = null

    /** The animations of this screen's own transactions; null keeps the controller's default. */
    open fun transactionOptions(): FragNavTransactionOptions? = null

    /** @return true when the controller is to handle back (pop), false when the screen did */
    open fun onBackPressed(): Boolean = true

    /** @return true when back at a root screen is left to the activity */
    open fun onRootStatePressed(): Boolean = true

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = true

    /**
     * The height the toolbar now takes at the top, status bar included; 0 when hidden. The screen sits in the
     * activity's root under the app bar, so its content starts below it.
     */
    open fun toolbarHeightSet(height: Int) {
        view?.let { it.setPadding(it.paddingLeft, height, it.paddingRight, it.paddingBottom) }
    }

    /** The height the bottom bar now takes; 0 when hidden. */
    open fun bottomHeightSet(height: Int) {}

    /** The bottom bar's height last given to this screen by the controller; 0 until then. */
    var botPaddingHeight: Int = 0
        internal set

    /** Applies new options of one component while the screen shows. */
    fun <TOptions : NavComponentOptions> updateNavComponent(options: TOptions) {
        (activity as? NavListener)?.updateNavComponent(options, options::class, true)
    }

    companion object {
        /** Whether the next screen is the first to get the status bar padding of its activity. */
        @JvmStatic
        var isFirstTopPaddingInitialization = true
            private set

        @JvmStatic
        fun setFirstTopPaddingInitialization(first: Boolean) {
            isFirstTopPaddingInitialization = first
        }
    }

    override fun onResume() {
        super.onResume()
        if (navigationEventsEnabled) {
            (activity as? NavListener)?.fragmentResumed(this, true)
        }
    }
}
