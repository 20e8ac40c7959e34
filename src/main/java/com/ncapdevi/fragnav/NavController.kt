/*
 * Runs fragment navigation and the screen chrome around it for one activity. setRootFragments
 * builds the FragNavController that every navigate, push, replace and pop call goes through; until
 * then those calls mostly do nothing and the queries return null, false or -1. navigate picks one
 * of three moves from the controller's history strategy: switch to a root tab, clear the stack, or
 * push. The setInteraction family shows, hides and styles the app bar, tab layout, bottom bar and
 * FAB for the current screen, filling gaps from the defaults given to setDefaultOptions. The
 * resulting heights are reported back to the current NavigationFragment. The onNavigation callback
 * receives qualified class names, and remoteConfigCallback receives fragments that report
 * needsRemoteConfig.
 */
package com.ncapdevi.fragnav

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.calberio.design.makeColorStateList
import com.calberio.log.Timber
import com.calberio.sdk.tools.AndroidTools
import com.`is`.android.sharedextensions.getThemeColor
import com.`is`.android.sharedextensions.getThemeColorStateList
import com.ncapdevi.fragnav.fragnavcontroller.FragNavController
import com.ncapdevi.fragnav.fragnavcontroller.FragNavSwitchController
import com.ncapdevi.fragnav.fragnavcontroller.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.CurrentTabStrategy
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.ncapdevi.fragnav.tabhistory.UnlimitedTabHistoryStrategy
import com.ncapdevi.fragnav.tools.AnimationTools
import kotlin.reflect.KClass
import java.util.Locale

/**
 * Every view parameter is optional. When a view is null, each step that touches it is skipped
 * through a safe call or a let.
 */
class NavController(
    val activity: AppCompatActivity,
    private val fragmentContainerId: Int,
    val appBarLayout: AppBarLayout? = null,
    private val collapsingToolbarLayout: CollapsingToolbarLayout? = null,
    private val toolbar: Toolbar? = null,
    private val tabLayout: TabLayout? = null,
    private val drawerLayout: DrawerLayout? = null,
    private val bottomActionViews: List<View>? = null,
    internal val bottomView: BottomNavigationView? = null,
    private val floatingActionButton: FloatingActionButton? = null,
    private val remoteConfigCallback: NavigationFragment.RemoteConfigCallback? = null,
    private val fragmentInstantiator: FragmentInstantiator? = null,
    private val onNavigation: ((String) -> Unit)? = null
) {

    /**
     * This is null until setRootFragments runs, and each call to setRootFragments replaces it with
     * a new controller.
     */
    private var fragNavController: FragNavController? = null
    /**
     * These defaults are read by the setInteraction overloads and the toolbar helpers.
     * setDefaultOptions must have supplied a kind before an interaction reads it; otherwise the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultToolbarOptions: ToolbarOptions
    private lateinit var defaultTabLayoutOptions: TabLayoutOptions
    private lateinit var defaultBottomBarOptions: BottomBarOptions
    private lateinit var defaultFABOptions: FABOptions

    /**
     * These pixel sizes are read once at construction. The toolbar and tab layout heights are
     * summed into the app bar height. bottomBarHeight becomes the bottom bar's layout height
     * whenever the bar is shown.
     */
    private val toolbarHeight =
        activity.resources.getDimensionPixelSize(R.dimen.toolbar_default_height)
    private val tabLayoutHeight =
        activity.resources.getDimensionPixelSize(R.dimen.tab_layout_default_height)
    private val toolbarTitleMarginStart =
        activity.resources.getDimensionPixelSize(R.dimen.toolbar_title_start_margin)
    private val toolbarCenteredLogoMarginEnd =
        activity.resources.getDimensionPixelSize(R.dimen.toolbar_centered_logo_end_margin)
    private val bottomBarHeight =
        activity.resources.getDimensionPixelSize(R.dimen.bottom_bar_default_height)

    /**
     * Sets the default options used when an interaction does not provide its own
     */
    fun <T : NavComponentOptions> setDefaultOptions(values: List<T?>) {
        // For each kind, the first entry of that type wins, and nulls and later entries of the
        // same type are ignored. A kind that is absent keeps its previous default. For example,
        // [ToolbarOptions A, null, ToolbarOptions B, FABOptions F] sets the toolbar default to A
        // and the FAB default to F, and leaves the tab and bottom bar defaults unchanged.
        values.filterIsInstance<ToolbarOptions>()
            .firstOrNull()
            ?.let { defaultToolbarOptions = it }
        values.filterIsInstance<TabLayoutOptions>()
            .firstOrNull()
            ?.let { defaultTabLayoutOptions = it }
        values.filterIsInstance<BottomBarOptions>()
            .firstOrNull()
            ?.let { defaultBottomBarOptions = it }
        values.filterIsInstance<FABOptions>()
            .firstOrNull()
            ?.let { defaultFABOptions = it }
    }

    /**
     * This must run before initialize. A null withBottomBarNavigationStrategy counts as false.
     * true hands bottomView to the controller; any other value makes the controller keep a single
     * history stack.
     */
    fun setRootFragments(
                rootFragments: List<Pair<MenuItem?, Fragment>>,
                withBottomBarNavigationStrategy: Boolean? = false
    ) {
        // Each root is reported by its qualified class name. Local and anonymous classes have no
        // qualified name, so they are reported as "unknown fragment".
        rootFragments.forEach { rootFragment ->
            onNavigation?.invoke(rootFragment.second.javaClass.kotlin.qualifiedName ?: "unknown fragment")
        }
        fragNavController = FragNavController(activity.supportFragmentManager,fragmentContainerId).apply{
            if (withBottomBarNavigationStrategy == true) {
                setBottomNavigationView(bottomView)
            } else {
                setSingleHistoryStack(true)
            }
            setRootFragments(rootFragments)
            setTransactionListener(RootFragmentsTransactionListener(rootFragments, this@NavController))
            // The switch controller keeps bottomView's checked item in step with the tab index.
            // The index points into rootFragments, so the list order is the tab order.
            setNavigationStrategy(
                UniqueTabHistoryStrategy(object : FragNavSwitchController {
                    override fun switchTab(
                        index: Int,
                        transactionOptions: FragNavTransactionOptions?
                    ) {
                        bottomView?.apply {
                            // The !! throws if the root pair at this index has no MenuItem, so
                            // with a bottom view every root reached by switchTab needs one. The tab
                            // is already switched: the item is only checked, its listener not run.
                            menu.findItem(rootFragments[index].first!!.itemId)?.isChecked = true
                        }
                    }
                })
            )
            baseFragmentPosition = 0
            // The same fade pair is used for both forward and back transitions. Methods whose
            // options parameter defaults to defaultTransactionOptions read it at call time, so
            // they get null if called before this point.
            defaultTransactionOptions = FragNavTransactionOptions.Builder()
                .customAnimations(
                    R.animator.anim_fade_in,
                    R.animator.anim_fade_out,
                    R.animator.anim_fade_in,
                    R.animator.anim_fade_out
                )
                .build()
        }
        rootFragments.forEach { rootFragment ->
            onNavigation?.invoke(rootFragment.second.javaClass.kotlin.qualifiedName ?: "unknown fragment")
        }
    }

    /**
     * index, savedInstanceState and fragments are passed to the controller unchanged. This does
     * nothing if setRootFragments has not run.
     */
    fun initialize(
        index: Int = 0,
        savedInstanceState: Bundle? = null,
        fragments: List<Fragment> = emptyList()
    ) {
        fragNavController?.initialize(index, savedInstanceState, fragments)
    }

    fun onSaveInstanceState(outState: Bundle) {
        fragNavController?.onSaveInstanceState(outState)
    }

    /**
     * Navigates to a Fragment supplied as Kotlin type.
     * Differs from  navigate(fragment) as it lets the NavController
     * decide on whether the fragment needs to be created.
     *
     * @param fragmentClass class of the fragment to create and navigate to
     * @param args forwarded to the new fragment
     * @param options fragment transaction parameters
     */
    @JvmOverloads
    fun <T : Fragment> navigate(
        fragmentClass: KClass<T>,
        args: Bundle? = null,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions,
    ) {
        Timber.i("Attempting to navigate to fragment $fragmentClass")
        onNavigation?.invoke(fragmentClass.qualifiedName ?: "Unknown class")

        fragNavController?.let {
            val rootFragments = it.rootFragments
            // A root matches only on the exact Java class name; an instance of a subclass of the
            // requested class does not match. Example: with roots [Home, Search] under
            // UniqueTabHistoryStrategy, navigate(Search::class) calls switchTab(1, options, args)
            // and pushes nothing.
            val rootFragment =
                rootFragments.find { rootFragment -> rootFragment.second.javaClass.name == fragmentClass.java.name }
            val currentFragment = it.currentFrag
            // The when is a statement, so a strategy type not listed here does nothing.
            when (it.navigationStrategy) {
                is UniqueTabHistoryStrategy -> {
                    if (rootFragment != null) {
                        // switch to the root tab
                        it.switchTab(rootFragments.indexOf(rootFragment), options, args)
                    } else {
                        // create the class and push
                        it.pushFragment(fragmentClass, args, options)
                    }
                }

                is CurrentTabStrategy -> {
                    // Clears the stack when the current fragment's class differs and the requested
                    // class is a root; in every other case the class is pushed.
                    if ((currentFragment?.let { fragment -> fragment::class != fragmentClass } == true) && (rootFragment != null)) {
                        // pop back to root
                        it.clearStack()
                    } else {
                        // create the class and push
                        it.pushFragment(fragmentClass, args, options)
                    }
                }

                is UnlimitedTabHistoryStrategy -> throw NotImplementedError()
            }
        }
        // Try to check if it is a navigation fragment
        try {
            (fragNavController?.rootFragments
                ?.find { it->it.second.javaClass.name == fragmentClass.java.name }
                ?.second as? NavigationFragment
                ?: fragmentInstantiator?.instantiate(fragmentClass) as? NavigationFragment
                ?: fragmentClass.java.newInstance() as? NavigationFragment)?.let { navigationFragment ->
                    Timber.d("Fragment is a NavigationFragment, checking if it needs remote config")
                    // The instance checked here comes from the first of three sources that works:
                    // the existing root of that class, fragmentInstantiator, or a reflective
                    // no-argument constructor. A freshly made instance is used only for this check
                    // and the callback. This block runs even when the controller is null.
                    if (navigationFragment.needsRemoteConfig) {
                        Timber.d("fragment needs remote config, calling callback.")
                        remoteConfigCallback?.onRemoteConfigNeeded(navigationFragment)
                    }
                }
        } catch (t: Throwable) {
            // Any Throwable from building the instance only skips the remote config check.
            // Navigation has already been carried out above.
            Timber.w(t, "Could not instantiate fragment to check dependency on FCM.")
        }
        onNavigation?.invoke(fragmentClass.qualifiedName ?: "Unknown class")
    }

    /**
     * The tints are resolved again from each view's context theme at call time, so the colors
     * follow whatever theme is current when this is called.
     */
    fun reapplyTheme() {
        bottomView?.itemIconTintList =
            bottomView?.context?.makeColorStateList(ReapplyThemeColorStateBuilder)

        bottomActionViews?.forEach { view ->
            view.backgroundTintList =
                view.context.getThemeColorStateList(R.attr.networkTertiaryColor)
        }
    }

    /**
     * Pushes a Fragment supplied as Kotlin type on the current stack.
     *
     * @param fragmentClass class of the fragment to create and push
     * @param args forwarded to the new fragment
     * @param options fragment transaction parameters
     */
    fun <T : Fragment> pushFragment(
        fragmentClass: KClass<T>,
        args: Bundle? = null,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions,
    ) = fragNavController?.run {
        // Inside run, the receiver is the FragNavController, so this call resolves to the
        // controller's own pushFragment and not back to this method. The result is null when there
        // is no controller.
        pushFragment(fragmentClass, args, options)
        onNavigation?.invoke(fragmentClass.qualifiedName ?: "Unknown fragment")
    }

    fun <T : Fragment> replace(
        fragmentClass: KClass<T>,
        args: Bundle? = null,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions,
    ) = fragNavController?.run {
        // As with pushFragment, this call resolves to the controller's replaceFragment because of
        // the run receiver.
        replaceFragment(fragmentClass, args, options)
        onNavigation?.invoke(fragmentClass.qualifiedName ?: "Unknown fragment")
    }

    /**
     * Navigates to the supplied fragment.
     *
     * @param fragment fragment to navigate to
     * @param args forwarded to the fragment's arguments
     * @param options fragment transaction parameters
     */
    @JvmOverloads
    fun <T : Fragment> navigate(
        fragment: T,
        args: Bundle? = null,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions,
    ) {
        Timber.i("Attempting to navigate to fragment ${fragment.javaClass.kotlin.simpleName}")
        onNavigation?.invoke(fragment.javaClass.kotlin.qualifiedName ?: "Unknown fragment")
        // The args are merged into the fragment's arguments. A fragment without arguments simply
        // takes args, which may be null. Otherwise the entries are added and same-named keys are
        // overwritten: existing {a=1} plus args {a=2, b=3} gives {a=2, b=3}.
        if (fragment.arguments == null) {
            fragment.arguments = args
        } else {
            fragment.arguments?.apply {
                args?.let {
                    this.putAll(it)
                }
            }
        }
        fragNavController?.let {
            val rootFragments = it.rootFragments
            val rootFragment =
                rootFragments.find { rootFragment -> rootFragment.second.javaClass.name == fragment.javaClass.name }
            when (it.navigationStrategy) {
                is UniqueTabHistoryStrategy -> {
                    // When the class is a root, the given instance is not shown. The controller
                    // switches to the root's tab and receives args instead.
                    if (rootFragment != null) {
                        // switch to the root tab
                        it.switchTab(rootFragments.indexOf(rootFragment), options, args)
                    } else {
                        // push
                        try {
                            // A failed push is logged and swallowed, and the remote config check
                            // below still runs.
                            it.pushFragment(fragment, options)
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                }

                is CurrentTabStrategy -> {
                    // Compared by instance: the stack is cleared when the current fragment is
                    // another instance and the given one is a root, or when it is this very
                    // instance and not a root (the class-based overload pushes a new one then).
                    if ((it.currentFrag != fragment) == (rootFragment != null)) {
                        // pop back to root
                        it.clearStack()
                    } else {
                        // push
                        try {
                            it.pushFragment(fragment, options)
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                }

                is UnlimitedTabHistoryStrategy -> {
                    throw NotImplementedError()
                }
            }
            // use the root fragment if it exists, otherwise the given one
            val navigationFragment =
                rootFragment?.second as? NavigationFragment
                    ?: fragment as? NavigationFragment
            Timber.d("Is the fragment a navigation fragment ?")
            navigationFragment?.let {
                Timber.d("Fragment is a NavigationFragment, checking if it needs remote config")
                if (navigationFragment.needsRemoteConfig) {
                    Timber.d("fragment needs remote config, calling callback.")
                    remoteConfigCallback?.onRemoteConfigNeeded(navigationFragment)
                }
            }
        }
        onNavigation?.invoke(fragment.javaClass.kotlin.qualifiedName ?: "Unknown fragment")
    }

    @JvmOverloads
    fun <T : Fragment> pushFragments(
        fragments: List<T>,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions
    ) {
        // Only UniqueTabHistoryStrategy is accepted here. Any other strategy throws
        // IllegalStateException after onNavigation has already been called once for each fragment.
        fragments.forEach {
            onNavigation?.invoke(it.javaClass.kotlin.qualifiedName ?: "Unknown fragment")
        }
        fragNavController?.run {
            if (navigationStrategy !is UniqueTabHistoryStrategy) throw IllegalStateException("Not supported")
            pushFragments(fragments, options)
        }
        fragments.forEach {
            onNavigation?.invoke(it.javaClass.kotlin.qualifiedName ?: "Unknown fragment")
        }
    }

    /**
     * Pops the current fragment if it has the same class as [fragment], then navigates to [fragment].
     */
    @JvmOverloads
    fun popCurrentAndNavigateBackToIt(
        fragment: NavigationFragment,
        args: Bundle? = null,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions
    ) {
        // The current fragment and the given one are compared by class, not by instance. For
        // example, if a DetailsFragment is showing and another DetailsFragment is given, the
        // current one is popped and then the new one is navigated to. That popBack uses its own
        // default options, not the options passed here.
        if (currentFragment?.let { fragment::class == it::class } == true) {
            popBack()
        }
        navigate(fragment = fragment, options = options, args = args)
    }

    /**
     * Unlike navigate, this never switches tabs, even when the class is a root; the fragment
     * always goes onto the current stack. The remote config check runs even if the push threw.
     */
    fun <T : Fragment> pushFragment(
        fragment: T,
        args: Bundle? = null,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions,
    ) {
        onNavigation?.invoke(fragment.javaClass.kotlin.qualifiedName ?: "Unknown fragment")

        if (fragment.arguments == null) {
            fragment.arguments = args
        } else {
            fragment.arguments?.apply {
                args?.let {
                    this.putAll(it)
                }
            }
        }

        fragNavController?.run {
            try {
                pushFragment(fragment, options)
            } catch (e: Exception) {
                Timber.w(e)
            }
            (fragment as? NavigationFragment)?.let { navigationFragment ->
                if (navigationFragment.needsRemoteConfig) {
                    remoteConfigCallback?.onRemoteConfigNeeded(navigationFragment)
                }
            }
        }
        onNavigation?.invoke(fragment.javaClass.kotlin.qualifiedName ?: "Unknown fragment")
    }

    /**
     * Arguments are merged as in navigate, then the fragment replaces the current one. This path
     * does no remote config check.
     */
    fun <T : Fragment> replace(
        fragment: T,
        args: Bundle? = null,
        options: FragNavTransactionOptions? = fragNavController?.defaultTransactionOptions,
    ) {
        if (fragment.arguments == null) {
            fragment.arguments = args
        } else {
            fragment.arguments?.apply {
                args?.let {
                    this.putAll(it)
                }
            }
        }
        fragNavController?.replaceFragment(
            fragment,
            options
        )
        onNavigation?.invoke(fragment.javaClass.kotlin.qualifiedName ?: "Unknown Fragment")
    }

    /**
     * @return true if pop was successful
     */
    @JvmOverloads
    fun popBack(options: FragNavTransactionOptions? = FragNavTransactionOptions(isStateSafe = true)): Boolean =
        try {
            // When options are marked unset, the current NavigationFragment's own
            // transactionOptions() are used. If the current fragment is not a NavigationFragment,
            // null is used. The result is true only when the controller reports a successful pop,
            // so it is false when there is no controller.
            val currentFragmentOption: FragNavTransactionOptions? =
                if (options?.unset == true) (fragNavController?.currentFrag as? NavigationFragment)?.transactionOptions()
                else options
            fragNavController?.popFragment(currentFragmentOption) == true
        } catch (e: UnsupportedOperationException) {
            // If the controller rejects the pop, this falls back to the activity's fragment
            // manager back stack. It pops that stack and returns true when the stack is not empty,
            // and returns false otherwise.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
                true
            } else {
                false
            }
        }

    /**
     * @return false if unsuccessful, or if only one root still exists
     */
    fun popBackToRootFragment(): Boolean =
        fragNavController?.run {
            // The `return true` leaves popBackToRootFragment directly, because run is inline. The
            // false branch and a null controller both end at the == true comparison and yield
            // false.
            if (!isRootFragment) {
                fragNavController?.clearStack()
                return true
            } else false
        } == true

    @Throws(UnsupportedOperationException::class)
    fun popFragments(popDepth: Int) {
        // Unlike popBack, this does not catch the UnsupportedOperationException; it reaches the
        // caller.
        fragNavController?.popFragments(popDepth)
    }


    /**
     * Handle back pressed event
     */
    fun onBackPressed(): Boolean {
        // The decision is delegated to the current NavigationFragment. The method returns true
        // when there is no current fragment or it is of another type.
        val currentFragment = currentFragment
        if (currentFragment is NavigationFragment) {
            return currentFragment.onBackPressed()
        } else return true
    }

    /**
     * Handle root back state pressed event
     */
    fun onRootStatePressed(): Boolean {
        // This delegates in the same way as onBackPressed, and returns true when the current
        // fragment is not a NavigationFragment.
        val currentFragment = currentFragment
        if (currentFragment is NavigationFragment) {
            return currentFragment.onRootStatePressed()
        } else return true
    }

    fun onKeyUp(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // The key event is passed on only to a current NavigationFragment; for any other fragment,
        // or none, the result is true.
        val currentFragment = currentFragment
        if (currentFragment is NavigationFragment) {
            return currentFragment.onKeyUp(keyCode, event)
        } else return true
    }

    /**
     * @return current top fragment
     */
    val currentFragment: Fragment? get() = fragNavController?.currentFrag

    /**
     * @return depth of the fragment of the given class, or -1
     */
    fun findFragmentDepth(fragmentClass: Class<*>) =
        fragNavController?.findFragmentDepth(fragmentClass) ?: -1

    /**
     * @return fragment at the given depth
     */
    fun getFragmentAt(depth: Int) = fragNavController?.getFragmentAt(depth)

    /**
     * Only the controller's current stack is searched, and the class must match exactly. A
     * subclass does not match, and the result is false when there is no controller.
     */
    fun containsFragment(fragment: Class<*>): Boolean {
        val currentStack = fragNavController?.currentStack ?: return false
        return currentStack.any { it::class.java == fragment }
    }

    /**
     * The classes are compared by name. A null current fragment gives null, which never equals a
     * name, so the result is false.
     */
    fun currentFragmentAreTheSame(fragment: Class<*>): Boolean =
        currentFragment?.javaClass?.name == fragment.name


    /**
     * The badge is always made visible. A value of 0 or more shows that number. A negative value,
     * including the default of -1, clears the number so the badge shows without a count. colorId
     * is a theme attribute, resolved at call time.
     */
    fun setBottomBarNotification(
        @IdRes itemId: Int,
        value: Int = -1,
        @AttrRes colorId: Int = R.attr.bottomBarBadgeColor
    ) {
        bottomView?.run {
            val badgeDrawable = getOrCreateBadge(itemId)
            badgeDrawable?.run {
                isVisible = true
                backgroundColor = activity.getThemeColor(colorId)
                if (value >= 0) {
                    number = value
                } else {
                    clearNumber()
                }
            }
        }
    }

    fun removeBottomBarNotification(@IdRes itemId: Int) {
        bottomView?.removeBadge(itemId)
    }

    /**
     * All three views are set in one call, and the app bar gets its toolbar and tab options
     * together in a single pass. A null options value hides the toolbar, the tab layout or the
     * FAB. The bottom bar follows its own visibility rule in its setInteraction.
     */
    fun setInteractions(
        interactions: NavigationInteractions,
        animation: Boolean? = false
    ) {
        appBarLayout?.let { setInteraction(it, interactions.hasToolbar(), interactions.hasTabLayout(), animation ?: false) }
        bottomView?.let { setInteraction(it, interactions.hasBottomBar(), animation) }
        floatingActionButton?.let { setInteraction(it, interactions.hasFAB(), animation) }
    }

    /**
     * set a new interaction based on its type
     */
    fun setInteraction(
        options: NavComponentOptions?,
        clazz: KClass<out NavComponentOptions>? = null,
        animation: Boolean? = false
    ) {
        // The component type comes from clazz when given, otherwise from the runtime type of
        // options. With clazz given, null options reset that component; for example, (null,
        // FABOptions::class) hides the FAB. Null with no clazz is only logged. Any other
        // NavComponentOptions subtype throws.
        val type = clazz ?: when (options) {
            is ToolbarOptions -> ToolbarOptions::class
            is TabLayoutOptions -> TabLayoutOptions::class
            is BottomBarOptions -> BottomBarOptions::class
            is FABOptions -> FABOptions::class
            null, ->  {
                Timber.w(IllegalStateException("You cannot set null option to a null type"))
                return
            }
            else -> throw IllegalStateException("Class type unknown")
        }

        // A non-null options value must be an instance of the type named by clazz, or the cast
        // below throws ClassCastException. A toolbar call passes null tab options, and a tab call
        // passes null toolbar options, so each one hides the other part of the app bar.
        when (type) {
            ToolbarOptions::class -> {
                appBarLayout?.let { setInteraction(it, options as ToolbarOptions?, null, animation ?: false) }
            }
            TabLayoutOptions::class -> {
                appBarLayout?.let { setInteraction(it, null, options as TabLayoutOptions?, animation ?: false) }
            }
            BottomBarOptions::class -> {
                bottomView?.let { setInteraction(it, options as BottomBarOptions?, animation) }
            }
            FABOptions::class -> {
                floatingActionButton?.let { setInteraction(it, options as FABOptions?, animation) }
            }
        }
    }

    private fun setInteraction(
            appBar: AppBarLayout,
            toolbarOptions: ToolbarOptions?,
            tabLayoutOptions: TabLayoutOptions?,
            animation: Boolean
    ) {
        // Posted past the current layout pass; while the app bar is detached (a screen resumed
        // before the window shows), it runs once the bar is attached.
        appBar.post {
            // setElevation returns Unit, which is never null. The 4 dp fallback therefore applies
            // only when the options are null or have no elevation.
            toolbarOptions?.elevation?.let { ViewCompat.setElevation(appBar, it) }
                    ?: ViewCompat.setElevation(appBar, dp2px(appBar.context, 4))
            // This local shadows the field; this.toolbarHeight is the dimension read at
            // construction. The local adds up the heights of the visible parts. Both toolbar and
            // tabs give the toolbar height plus the tab layout height, tabs alone give only the
            // tab layout height, and neither gives 0.
            var toolbarHeight = 0
            if (toolbarOptions != null && tabLayoutOptions != null) {
                toolbarHeight += this.toolbarHeight + tabLayoutHeight
                toolbar?.setVisibility(View.VISIBLE)
                collapsingToolbarLayout?.setVisibility(View.VISIBLE)
                tabLayout?.setVisibility(View.VISIBLE)
            } else {
                if (toolbarOptions != null) {
                    toolbarHeight += this.toolbarHeight
                    toolbar?.setVisibility(View.VISIBLE)
                    collapsingToolbarLayout?.setVisibility(View.VISIBLE)
                } else {
                    toolbar?.setVisibility(View.GONE)
                    collapsingToolbarLayout?.setVisibility(View.GONE)
                }
                if (tabLayoutOptions != null) {
                    toolbarHeight += tabLayoutHeight
                    tabLayout?.setVisibility(View.VISIBLE)
                } else {
                    tabLayout?.setVisibility(View.GONE)
                }
            }
            // Remove existing above pager view if needed
            val currentAbovePager = appBar.findViewById<ViewGroup?>(R.id.above_pager)
            // The previous above-pager view is found by its fixed id and removed from whichever
            // parent it was added to, so repeated calls never leave two of them.
            currentAbovePager?.let { abovePager ->
                if (collapsingToolbarLayout == null) {
                    appBar.removeView(abovePager)
                } else {
                    collapsingToolbarLayout.removeView(abovePager)
                }
            }

            // The new view gets a top margin of one toolbar height so it sits below the toolbar.
            // Measuring with 0, 0 uses UNSPECIFIED specs, which gives its natural height for the
            // total; the margin itself is not added to the total.
            toolbarOptions?.abovePagerView?.let { abovePager ->
                abovePager.id = R.id.above_pager

                val lp = CollapsingToolbarLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(lp.leftMargin, this.toolbarHeight, lp.rightMargin, lp.bottomMargin)
                abovePager.layoutParams = lp
                if (collapsingToolbarLayout == null) {
                    appBar.addView(abovePager, 1)
                } else {
                    collapsingToolbarLayout.addView(abovePager, 0)
                }
                abovePager.measure(0, 0)
                toolbarHeight += abovePager.measuredHeight
            }

            // The layout scrolls and collapses only when scrollableAbovePagerView is true;
            // otherwise its scroll flags are cleared. The cast requires the collapsing layout's
            // params to be AppBarLayout.LayoutParams, so it must be a direct child of the app bar.
            collapsingToolbarLayout?.let {
                (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                        if (toolbarOptions?.scrollableAbovePagerView == true)
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        else 0
            }

            toolbar?.let {
                // When toolbarOptions is null, the defaults replace it as a whole. The two are
                // never merged field by field.
                setOptions(toolbar, toolbarOptions ?: defaultToolbarOptions)
            }
            toolbar?.let {
                setToolbarNavigationIcon(toolbar, toolbarOptions ?: defaultToolbarOptions)
            }
            tabLayout?.let {
                var tabLayoutOptionsLocal = tabLayoutOptions
                setOptions(tabLayout, tabLayoutOptionsLocal ?: defaultTabLayoutOptions)
            }

            // The summed height decides the app bar padding and the value reported to the current
            // fragment.
            setTopPaddingHeight(toolbarHeight, animation)

            // The background is chosen in this order: the options' backgroundResource, the
            // options' bgColor, the default backgroundResource, then the default bgColor. If none
            // is set, the background stays unchanged.
            val bgColor = toolbarOptions?.backgroundResource?.let {
                ContextCompat.getDrawable(
                    appBar.context,
                    it
                )
            }
                    ?: (toolbarOptions?.bgColor?.let { ColorDrawable(it) })
                    ?: defaultToolbarOptions.backgroundResource?.let {
                        ContextCompat.getDrawable(
                            appBar.context,
                            it
                        )
                    }
                            ?: defaultToolbarOptions.bgColor?.let { ColorDrawable(it) }
            bgColor?.let {
                fun viewGroupWithBackground(): ViewGroup? {
                    return if (appBarLayout != null) {
                        appBarLayout
                    } else {
                        toolbar
                    }
                }
                viewGroupWithBackground()?.run {
                    // The TransitionDrawable cross-fades from the current background to the new
                    // one over 300 ms.
                    val transitionDrawable =
                        TransitionDrawable(arrayOf(background, it))
                    background = transitionDrawable
                    transitionDrawable.startTransition(300)
                }
            }
        }
    }

    /**
     * The app bar goes back to wrap_content, and its first child, if it is a collapsing toolbar,
     * has its minimum height reset. A top padding of the status bar height is applied only while
     * something is visible.
     */
    private fun setTopPaddingHeight(height: Int, animation: Boolean) {
        val appBar = appBarLayout
        if (appBar != null) {
            appBar.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            val collapsingToolbar = appBar.getChildAt(0) as? CollapsingToolbarLayout

            // reset the minimum height of the collapsing toolbar
            collapsingToolbar?.setMinimumHeight(0)

            appBar.setPadding(
                appBar.paddingLeft,
                if (height == 0) 0 else AndroidTools.statusBarHeight,
                appBar.paddingRight,
                appBar.paddingBottom
            )

            // remove the effect for RTL which "jumps"
            val locale = Locale.getDefault()
            // RTL is taken from the default locale, not from the app bar's own layout direction,
            // and an RTL locale skips the transition.
            val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
            val isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL

            if (animation && !isRtl) {
                with(appBar as ViewGroup) {
                    val transitionMan = AutoTransition().apply {
                        duration = 150L
                        ordering = AutoTransition.ORDERING_TOGETHER
                    }

                    TransitionManager.beginDelayedTransition(this, transitionMan)
                }
            }
        }

        (currentFragment as? NavigationFragment)
            ?.toolbarHeightSet(if (height != 0) height + AndroidTools.statusBarHeight else 0)
        (currentFragment as? NavigationFragment.OnFragmentViewChange)
            ?.onStatusBarPaddingSet(if (height == 0) AndroidTools.statusBarHeight else 0)
    }

    private fun setToolbarNavigationIcon(
        targetToolbar: Toolbar,
        toolbarOptions: ToolbarOptions
    ) {
        // Hiding removes both the icon and the click listener, so the navigation button no longer
        // responds.
        if (toolbarOptions.hideNavigationIcon) {
            targetToolbar.navigationIcon = null
            targetToolbar.setNavigationOnClickListener(null)
        } else {
            var iconCurrent = toolbarOptions.navigationIcon ?: defaultToolbarOptions.defaultMenuIcon
            var clickCurrent =
                toolbarOptions.navigationClickListener ?: defaultToolbarOptions.navigationClickListener
            // With a drawer, a non-root screen locks the drawer closed and shows a back icon that
            // pops. A root screen unlocks the drawer and opens it from the start edge. A null
            // controller makes isRootFragment == false evaluate to false, so it is treated as
            // root.
            if (drawerLayout != null) {
                when {
                    fragNavController?.isRootFragment == false -> {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        clickCurrent = toolbarOptions.navigationClickListener
                            ?: View.OnClickListener { popBack() }
                        iconCurrent = toolbarOptions.navigationIcon ?: defaultToolbarOptions.defaultBackIcon
                    }
                    else -> {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        clickCurrent =
                            toolbarOptions.navigationClickListener ?: View.OnClickListener { drawerLayout.openDrawer(
                                GravityCompat.START) }
                    }
                }
            } else if (iconCurrent == null) {
                if (fragNavController?.isRootFragment == false) {
                    iconCurrent = defaultToolbarOptions.defaultBackIcon
                    clickCurrent =
                        toolbarOptions.navigationClickListener ?: View.OnClickListener { popBack() }
                }
            }

            // The drawable is wrapped and then mutated, so the tint stays on this copy and does
            // not touch other users of the same resource. The tint order is: options color
            // resource, options color, default color resource, default color, then transparent.
            val image = iconCurrent?.let { resourceId ->
                AppCompatResources
                    .getDrawable(targetToolbar.context, resourceId)
                    ?.let { DrawableCompat.wrap(it) }
            }
            image?.mutate()
            image?.run {
                (toolbarOptions.iconColorResource?.let {
                    ContextCompat.getColor(
                        targetToolbar.context,
                        it
                    )
                }
                        ?: toolbarOptions.iconColor
                        ?: defaultToolbarOptions.iconColorResource?.let {
                            ContextCompat.getColor(
                                targetToolbar.context,
                                it
                            )
                        }
                        ?: defaultToolbarOptions.iconColor
                        ?: Color.TRANSPARENT).let { iconColor ->
                    DrawableCompat.setTint(image, iconColor)
                }
            }

            // The content description falls back to R.string.back when the options give none.
            targetToolbar.setNavigationContentDescription(
                toolbarOptions.navigationIconDescription ?: R.string.back
            )
            runCatching {
                // setting the icon may throw, the failure is ignored
                targetToolbar.navigationIcon = image
            }
            // The listener is set even when it is null, which clears any earlier one.
            targetToolbar.setNavigationOnClickListener(clickCurrent)
        }
    }

    private fun setOptions(
        targetToolbar: Toolbar,
        toolbarOptions: ToolbarOptions
    ) {
        // Make Toolbar Homebutton act like it's supposed to
        try {
            // setSupportActionBar runs on every call; an IllegalStateException from it is only
            // logged.
            activity.setSupportActionBar(targetToolbar)
        } catch (ex: IllegalStateException) {
            Timber.d(ex)
        }

        // overFlowIconTint is a color resource id and defaults to R.color.toolbarForegroundColor.
        toolbar?.overflowIcon
            ?.setTint(
                ContextCompat.getColor(
                    targetToolbar.context,
                    toolbarOptions.overFlowIconTint ?: R.color.toolbarForegroundColor
                )
            )

        // Each added view has a fixed id, and the old view with that id is removed first, so
        // repeated calls replace views instead of stacking them.
        targetToolbar.findViewById<View>(R.id.toolbar_custom_view_id)?.let { targetToolbar.removeView(it) }
        toolbarOptions.customView?.let {
            it.id = R.id.toolbar_custom_view_id
            targetToolbar.addView(it)
        }


        // the logo description is only set when a logo is provided
        targetToolbar.setLogo(
            toolbarOptions.logo?.let {
                targetToolbar.setLogoDescription(toolbarOptions.logoDescription)
                AppCompatResources.getDrawable(targetToolbar.context, it)
            })
        targetToolbar.findViewById<View>(R.id.toolbar_logo_id)?.let { targetToolbar.removeView(it) }
        targetToolbar.findViewById<View>(R.id.toolbar_title_container_id)?.let { targetToolbar.removeView(it) }
        // logoView goes at index 0, and a vertical container holding the title and subtitle
        // TextViews goes at index 1. Both text views share one color, chosen in this order:
        // options theme attribute, options color, default attribute, default color, then
        // transparent.
        toolbarOptions.logoView?.let { viewLogo ->
            viewLogo.id = R.id.toolbar_logo_id
            viewLogo.contentDescription = toolbarOptions.logoDescription
            targetToolbar.addView(viewLogo, 0)
            val v = LinearLayout(viewLogo.context).apply {
                id = R.id.toolbar_title_container_id
                orientation = LinearLayout.VERTICAL
            }
            val textColor = toolbarOptions.colorAttr?.let { targetToolbar.context.getThemeColor(it) }
                ?: toolbarOptions.color
                ?: defaultToolbarOptions.colorAttr?.let { targetToolbar.context.getThemeColor(it) }
                ?: defaultToolbarOptions.color
                ?: Color.TRANSPARENT
            toolbarOptions.title?.let { title ->
                v.addToolbarTextView(
                    R.id.toolbar_title_id,
                    title,
                    R.style.TextAppearance_Widget_AppCompat_Toolbar_Title,
                    textColor
                )
            }
            toolbarOptions.subTitle?.let { subTitle ->
                v.addToolbarTextView(
                    R.id.toolbar_subtitle_id,
                    subTitle,
                    R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle,
                    textColor
                )
            }
            targetToolbar.addView(v, 1)
        }
        targetToolbar.findViewById<View>(R.id.toolbar_title_logo_id)?.let { targetToolbar.removeView(it) }
        // The title logo is centered across the toolbar, with a right margin of
        // toolbarCenteredLogoMarginEnd.
        toolbarOptions.titleLogo?.let { titleLogo ->
            titleLogo.id = R.id.toolbar_title_logo_id
            titleLogo.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                rightMargin = toolbarCenteredLogoMarginEnd
            }
            targetToolbar.addView(titleLogo)
        }
        try {
            // The built-in title and subtitle are emptied whenever a titleLogo or logoView is
            // given, so only the custom views show text.
            targetToolbar.title =
                if (toolbarOptions.titleLogo != null || toolbarOptions.logoView != null) "" else toolbarOptions.title
            targetToolbar.subtitle =
                if (toolbarOptions.titleLogo != null || toolbarOptions.logoView != null) "" else toolbarOptions.subTitle
        } catch (ex: IllegalStateException) {
            Timber.d(ex)
        }
        toolbarOptions.overflowIcon?.let {
            // The overflow drawable is mutated before it is tinted, so the tint stays on this
            // copy.
            targetToolbar.overflowIcon = ContextCompat.getDrawable(activity, it)?.mutate()?.apply {
                setTint(
                    ContextCompat.getColor(
                        targetToolbar.context,
                        toolbarOptions.overFlowIconTint ?: R.color.toolbarForegroundColor
                    )
                )
            }
        }
        val textColor = toolbarOptions.colorAttr?.let { targetToolbar.context.getThemeColor(it) }
            ?: toolbarOptions.color
            ?: defaultToolbarOptions.colorAttr?.let { targetToolbar.context.getThemeColor(it) }
            ?: defaultToolbarOptions.color
            ?: Color.TRANSPARENT
        targetToolbar.setTitleTextColor(textColor)
        targetToolbar.setSubtitleTextColor(textColor)
        // The toolbar is made transparent, and the visible color comes from the app bar background
        // set in setInteraction.
        targetToolbar.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Each label is one line, ellipsized at the end and padded on the left by
     * toolbarTitleMarginStart. It is appended below any label already in the container.
     */
    private fun LinearLayout.addToolbarTextView(id: Int, title: String, style: Int, textColor: Int) {
        val textView = TextView(context).apply {
            this.id = id
            text = title
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            setPadding(toolbarTitleMarginStart, 0, 0, 0)
            setTextAppearance(style)
            setTextColor(textColor)
        }
        addView(textView)
    }

    private fun setOptions(targetTabLayout: TabLayout, tabLayoutOptions: TabLayoutOptions) {
        // The tab layout is made transparent, so the app bar background shows through it.
        targetTabLayout.setBackgroundResource(android.R.color.transparent)

        tabLayoutOptions.textNormalAndSelectedColors?.let {
            targetTabLayout.setTabTextColors(it.first, it.second)
        }

        tabLayoutOptions.indicatorColor?.let {
            targetTabLayout.setSelectedTabIndicatorColor(it)
        }

        // setupWithViewPager rebuilds the tabs from the pager, so the all-caps pass below runs
        // after it and reaches the new tabs.
        tabLayoutOptions.viewPager?.let { targetTabLayout.setupWithViewPager(it) }
        tabLayoutOptions.mode?.let { targetTabLayout.tabMode = it }

        val isAllCap = tabLayoutOptions.allCaps
        // Each tab's label is reached by position: child 0 of the tab layout, then tab view i,
        // then that view's child 1. The casts throw if that view hierarchy differs.
        for (i in 0 until targetTabLayout.tabCount) {
            (((targetTabLayout.getChildAt(0) as LinearLayout)
                    .getChildAt(i) as LinearLayout)
                    .getChildAt(1) as TextView)
                    .setAllCaps(isAllCap)
        }
    }

    private fun setInteraction(
            target: FloatingActionButton, fabOptions: FABOptions?, animation: Boolean? = false
    ) {
        // The animated path uses hide() and show(); otherwise visibility changes at once.
        if (fabOptions == null) {
            if (animation == true) {
                target.hide()
            } else {
                target.visibility = View.GONE
            }
        } else {
            if (animation == true) {
                target.show()
            } else {
                target.visibility = View.VISIBLE
            }
            // Defaults are applied first and the given options on top of them. Fields left null in
            // both keep whatever an earlier call set, because nothing is reset.
            setOptions(target, defaultFABOptions)
            setOptions(target, fabOptions)
        }
    }

    /**
     * Each field is applied only when it is non-null. The color becomes a color filter on the
     * image, not a background tint.
     */
    private fun setOptions(target: FloatingActionButton, fabOptions: FABOptions) {
        fabOptions.icon?.let {
            target.setImageResource(it)
        }
        fabOptions.color?.let {
            target.setColorFilter(it)
        }

        fabOptions.clickListener?.let {
            target.setOnClickListener(it)
        }

    }

    private fun setInteraction(
        target: BottomNavigationView,
        bottomBarOptions: BottomBarOptions?,
        animation: Boolean? = false
    ) {
        target.post {
            // The bar shows when the screen is a root or forceShow is set, unless forceHide is
            // set; forceHide wins. Null options show it on roots only. A pushed screen with
            // forceShow shows it, and a root with forceHide hides it. The bar collapses through
            // its height rather than its visibility.
            val height = if ((fragNavController?.isRootFragment == true
                        || bottomBarOptions?.forceShow == true)
                && bottomBarOptions?.forceHide != true
            ) {
                val bottomBarAndActionsHeights = bottomBarHeight
                setOptions(target, defaultBottomBarOptions)
                bottomBarOptions?.let {
                    setOptions(target, it)
                }

                // action views
                bottomActionViews?.forEach {
                    it.visibility = View.VISIBLE
                    // Action views are made visible before they animate in, to full alpha and
                    // scale.
                    AnimationTools.createAnimator(it, alphaEnd = 1f, scale = 1f).start()
                }
                bottomBarAndActionsHeights
            } else {
                bottomActionViews?.forEach { view ->
                    AnimationTools.createAnimator(view, alphaEnd = 0f, scale = 0f).apply {

                        // Trick to replicate GONE (in animator) behaviour for views
                        addListener(object : Animator.AnimatorListener {
                            // Android calls onAnimationEnd after onAnimationCancel too. The flag
                            // keeps a cancelled hide from setting GONE.
                            var isCanceled = false

                            override fun onAnimationRepeat(animation: Animator?) {}
                            override fun onAnimationEnd(animation: Animator?) {
                                if (!isCanceled) {
                                    view.visibility = View.GONE
                                }
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                isCanceled = true
                            }

                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        start()
                    }
                }
                // A height of 0 is what hides the bar, and the same 0 is reported to the fragment.
                0
            }

            target.layoutParams?.height = height

            // The transition starts after the new height is set and before the next layout pass,
            // so that layout change is animated.
            if (animation == true) {
                (target as ViewGroup).run {
                    with(AutoTransition()) {
                        duration = BOTTOM_BAR_ANIMATION_DURATION
                        ordering = AutoTransition.ORDERING_TOGETHER

                        TransitionManager.beginDelayedTransition(this@run, this)
                    }
                }
            }
            (currentFragment as? NavigationFragment)?.run {
                botPaddingHeight = height
                bottomHeightSet(height)
            }
        }
    }

    private fun setOptions(target: BottomNavigationView, bottomBarOptions: BottomBarOptions) {
        // the bottom bar currently has no options to apply
        val currentBottomView = bottomView
    }

    /**
     * This is null before setRootFragments.
     */
    val currentStackSize: Int?
        get() = fragNavController?.currentStack?.size

    fun clearDialogFragment() {
        fragNavController?.clearDialogFragment()
    }


    /**
     * The result is null without a controller and -1 when no root's MenuItem has that id; roots
     * without a MenuItem never match. With roots [(item 10, Home), (null, X)], id 10 gives 0.
     */
    fun findFragmentPositionById(itemId: Int): Int? {
        val rootFragments = fragNavController?.rootFragments ?: return null
        return rootFragments.indexOfFirst { it.first?.itemId == itemId }
    }

    /**
     * This is false without a controller.
     */
    fun isRootFragment(fragment: NavigationFragment): Boolean = fragNavController?.rootFragments?.any {
        // Only the fragment class is compared, not the MenuItem
        it.second::class.java.name == fragment::class.java.name
    } ?: false

    /**
     * This converts with dp × densityDpi / 160. For example, 4 dp at 480 dpi gives 12 px.
     */
    private fun dp2px(context: Context, dp: Int): Float {
        val density = context.resources.displayMetrics.densityDpi
        val dpf = dp.toFloat()
        val ratio = density / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        return dpf * ratio
    }

    companion object {

        /**
         * This is the duration of the bottom bar's layout transition. The app bar's transition
         * uses 150 ms, set inline in setTopPaddingHeight.
         */
        private const val BOTTOM_BAR_ANIMATION_DURATION = 200L // in MS
        private const val TOOLBAR_ANIMATION_DURATION = 200L // in MS
    }
}
