/*
 * Base activity that shows or hides an offline banner as connectivity changes and passes its
 * lifecycle stages to a list of behaviours. It stays registered with EventBus only between onStart
 * and onStop. It also styles the visible menu items each time the menu is prepared and swaps
 * fragments while remembering the current one. It finds a target screen through the action
 * "<packageName>.<suffix>", falling back to a given or default activity class.
 */
package com.`is`.android.views.base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calberio.core.util.CoreActivity
import com.calberio.core.util.NetworkState
import com.calberio.sdk.tools.KeyboardTools
import com.`is`.android.components.view.offline.OfflineViewContainer
import com.`is`.android.tools.NavigationTools
import com.`is`.android.tools.Tools
import com.`is`.android.views.MainCalbeRio
import de.greenrobot.event.EventBus

open class BaseActivity : CoreActivity(), NetworkChanged {

    protected var offlineViewContainer: OfflineViewContainer? = null
    protected var currentFragment: Fragment? = null
    private val behaviours = ArrayList<BaseActivityBehaviour>()
    override fun onNetworkChanged(hasConnectivity: Boolean) {
        this.showOfflineView(!hasConnectivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (OfflineViewContainer.isOfflineViewEnabled()) {
            // This runs only when the banner feature is on. The LiveData is observed with this
            // activity as owner, so updates follow its lifecycle, and each false value shows the
            // banner.
            NetworkState.Listen(this, lifecycle).networkLiveData.observe(this, Observer {
                val showOffline: Boolean? = !it
                showOffline?.let { isShow ->
                    showOfflineView(isShow)
                }
            })
        }

        for (behaviour in behaviours) {
            behaviour.onActivityEvent(BaseActivityState.CREATE)
        }
    }

    override fun onStart() {
        super.onStart()


        for (behaviour in behaviours) {
            behaviour.onActivityEvent(BaseActivityState.START)
        }

        // Registration here is undone in onStop, so events arrive only while the activity is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Gives every subclass an EventBus handler method; EventBus 2 throws when registering a class
     * that has none.
     */
    fun onEventMainThread(whatwhat: Void) {}

    override fun finish() {
        KeyboardTools.hideKeyboard(this)
        super.finish()
    }

    protected open fun showOfflineView(show: Boolean) {
        if (!OfflineViewContainer.isOfflineViewEnabled()) {
            return
        }
        // The container is built lazily on the first request to show, so hiding before that does
        // nothing.
        if (offlineViewContainer == null && show) {
            offlineViewContainer = OfflineViewContainer.Builder(this).build()
        }
        offlineViewContainer?.showOfflineBanner(show, true)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val itemCount = menu.size()
            if (itemCount > 0) {
                for (i in 0 until itemCount) {
                    val item = menu.getItem(i)
                    if (item != null && item.isVisible) {
                        Tools.configureMenuItem(this, item)
                    }
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()

        for (behaviour in behaviours) {
            behaviour.onActivityEvent(BaseActivityState.RESUME)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
    }

    override fun onDestroy() {
        // Behaviours get DESTROY before the list is cleared and before the platform teardown in
        // super.
        for (behaviour in behaviours) {
            behaviour.onActivityEvent(BaseActivityState.DESTROY)
        }

        removeBehaviours()
        super.onDestroy()
    }

    protected fun removeBehaviours() {
        behaviours.clear()
    }

    open fun switchFragment(fragment: Fragment) {
        switchFragment(fragment, false)
    }

    fun switchFragment(fragment: Fragment, addToBackStack: Boolean) {
        NavigationTools.displayNewView(this, fragment, addToBackStack)
        currentFragment = fragment

    }

    protected fun showHome() {
        Tools.hideKeyboard(this)
        // Opens the main screen, or MainCalbeRio when no activity answers the MAIN action, and
        // then closes this one.
        resolveIntentOrDefault("MAIN", MainCalbeRio::class.java)
        this.finish()
    }

    /**
     * Tries the action "<packageName>.<suffix>", for example "com.example.app.MAIN". If nothing
     * resolves, it uses the given class or, when that is null, MainCalbeRio.
     */
    fun <T : BaseActivity> getIntentOrDefault(suffix: String, defaultActivityParam: Class<T>?): Intent {
        val defaultActivity = defaultActivityParam ?: MainCalbeRio::class.java
        val pm = packageManager
        var intent = Intent(packageName + "." + suffix)
        if (intent.resolveActivity(pm) == null) {
            intent = Intent(this, defaultActivity)
        }

        // Assigning the flag replaces any others; with CLEAR_TOP, activities above an existing
        // instance of the target in the task are closed.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        (this.intent)?.extras?.apply { intent.putExtras(this) }

        return intent
    }


    /**
     * Unlike getIntentOrDefault, this starts the activity right away, with no flags and no copied
     * extras.
     */
    protected fun <T : BaseActivity> resolveIntentOrDefault(suffix: String, defaultActivity: Class<T>) {
        val pm = packageManager
        val intent = Intent(packageName + "." + suffix)
        if (intent.resolveActivity(pm) == null) {
            startActivity(Intent(this, defaultActivity))
        } else {
            startActivity(intent)
        }
    }

    /**
     * T only fixes the type argument; the target is always the MAIN action or MainCalbeRio.
     */
    fun <T : BaseActivity> getIntentOrDefault(): Intent {
            return getIntentOrDefault<T>( "MAIN", null)
    }

    fun <T : BaseActivity> getIntentOrDefault(suffix: String): Intent {
        return getIntentOrDefault<T>(suffix, null)
    }
}
