/*
 * Base activity for the app's screens. Before super.onCreate it picks a theme from a stored style
 * name and installs Koin's fragment factory, while attachBaseContext applies the configuration
 * from LocaleHelper. After super.onCreate it loads the subclass's modules once and turns off
 * NavigationFragment's first-top-padding flag, which onDestroy turns back on. It then draws the
 * content under a transparent status bar and pads the toolbar and navigation view by the top
 * inset. The companion flag is shared by every instance and is cleared on the first pause.
 */
package com.calberio.core.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.calberio.core.R
import com.calberio.core.koin.util.tryLoadKoinModules
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.log.Timber
import com.calberio.sdk.tools.AndroidTools
import com.`is`.android.sharedextensions.getIdentifier
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.tools.NestedFragmentBuilder
import dev.chrisbanes.insetter.Insetter
import org.koin.android.ext.android.inject
import org.koin.androidx.fragment.android.setupKoinFragmentFactory
import org.koin.core.module.Module

/**
 * Base activity that applies the configured theme, the locale configuration and the window insets,
 * and loads the Koin modules returned by [useModules].
 */
open class CoreActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by every CoreActivity in the process; the shown code only ever sets it to false,
         * in onPause.
         */
        var notResumedFromInstantAppActivity = true
    }

    /**
     * Koin's inject resolves on first access, which happens in onCreate before super.onCreate.
     */
    private val preferences: SharedPreferences by inject()

    /**
     * Subclasses override this to add their Koin modules; the default adds nothing.
     */
    open fun useModules(): List<Module> = emptyList()

    /**
     * Being lazy, the modules are passed to tryLoadKoinModules at most once per activity instance.
     */
    private val loadFeatures by lazy {
        tryLoadKoinModules(useModules())
    }

    private fun injectFeatures() = loadFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored value is a style resource name, and it is null when the preference was never
        // written.
        val localePref = preferences.getString("pref_realm_theme", null)
        val localePrefId = getIdentifier(localePref, "style")
        Timber.d("Setting theme {$localePref} - id : {$localePrefId}")
        // The theme must be set before super.onCreate so the views use it. It falls back to
        // AppThemeCalbeRio when the preference is missing or getIdentifier returns null.
        setTheme(localePrefId ?: R.style.AppThemeCalbeRio)
        // This must run before super.onCreate so that fragments restored there are created through
        // Koin's factory.
        setupKoinFragmentFactory()

        super.onCreate(savedInstanceState)
        injectFeatures()

        // The flag stays false while this activity lives; onDestroy sets it back to true.
        NavigationFragment.setFirstTopPaddingInitialization(false)

        setStatusBarPaddingAndTransparency()
        applyWindowInsets()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The override configuration has to be applied before resources are first used, so it is
        // done right after attaching the base context.
        super.applyOverrideConfiguration(LocaleHelper.getNewConfig(base))
    }

    override fun onPause() {
        super.onPause()
        // once paused, consider notResumedFromInstantAppActivity no more true
        notResumedFromInstantAppActivity = false
    }

    override fun onDestroy() {
        super.onDestroy()
        NavigationFragment.setFirstTopPaddingInitialization(true)
    }

    private var topPaddingFirstTime = false

    private fun setStatusBarPaddingAndTransparency() {
        // Layout-fullscreen with layout-stable lets content draw under the status bar, which the
        // transparent color below then shows.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        if (resources.getBoolean(R.bool.has_light_status_bar)) {
            setLightStatusBar()
        } else {
            clearLightStatusBar()
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun applyWindowInsets() {
        findViewById<View>(android.R.id.content)?.let {
            Insetter.setOnApplyInsetsListener(it) { _, insets, _ ->
                // record the status bar height from the top inset
                AndroidTools.statusBarHeight = insets.systemWindowInsetTop

                // The status bar height is refreshed on every inset pass, but padding is applied
                // only on the first pass. With a top inset of 63 px, the bar's top padding becomes
                // 63 and its other sides are unchanged.
                if (!topPaddingFirstTime) {
                    topPaddingFirstTime = true
                    // AppBarLayout is preferred, with the toolbar view as fallback; if neither
                    // exists, nothing is padded.
                    val toolbar = findViewById<AppBarLayout>(R.id.app_bar_layout) ?: findViewById<View>(R.id.toolbar)
                    toolbar?.setPadding(toolbar.paddingLeft, insets.systemWindowInsetTop, toolbar.paddingRight, toolbar.paddingBottom)
                    val navigationView = findViewById<View>(R.id.navigation_view)
                    navigationView?.setPadding(navigationView.paddingLeft, insets.systemWindowInsetTop, navigationView.paddingRight, navigationView.paddingBottom)
                }
            }
        }
    }

    fun setLightStatusBar() {
        var flags = window.decorView.systemUiVisibility
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    fun clearLightStatusBar() {
        var flags = window.decorView.systemUiVisibility
        // ANDing with the inverted flag clears only the light-status-bar bit and keeps every other
        // flag.
        flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }

    /**
     * The builder lambda configures a NestedFragmentBuilder bound to supportFragmentManager, and
     * build runs after it.
     */
    fun addNestedFragments(builder: NestedFragmentBuilder.() -> Unit) {
        NestedFragmentBuilder(supportFragmentManager)
            .apply(builder)
            .build()
    }
}
