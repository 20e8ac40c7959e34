package com.`is`.android.views.bottommenu

import android.content.Context
import android.view.Menu
import android.view.View
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calberio.core.util.Feature
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.R
import com.`is`.android.views.bottommenu.data.model.BottomMenuItem
import com.`is`.android.views.bottommenu.domain.GetBottomBarUseCase
import com.ncapdevi.fragnav.NavController
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin

/**
 * The bottom bar: its items, the root fragment of each tab, and what a tap on a tab does. A tab
 * whose features need a signed-in user raises [showLoginDialog] instead of opening while no user
 * is connected.
 */
class BottomMenuViewModel(
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val tokenRepository: TokenRepository,
    val sdkTagManager: SDKTagManager,
    private val context: Context,
    getBottomBar: GetBottomBarUseCase,
) : ViewModel() {

    val bottomMenuItems: List<BottomMenuItem> = getBottomBar()

    private val _showLoginDialog = MutableLiveData<Event<Unit>>()
    val showLoginDialog: LiveData<Event<Unit>> = _showLoginDialog

    /**
     * Adds one menu entry a shown item to [menu], its order being the item's index (an item without
     * an id of its own gets a new one), and returns
     * each tab's entry with its root fragment (from Koin when it defines the class).
     */
    fun getBottomBarFragments(koin: Koin, menu: Menu): List<Pair<MenuItem, Fragment>> {
        val fragments = mutableListOf<Pair<MenuItem, Fragment>>()
        bottomMenuItems.forEachIndexed { index, item ->
            when (item) {
                is BottomMenuItem.RocketSpacing ->
                    menu.add(Menu.NONE, View.generateViewId(), index, context.getString(R.string.guiding_rocket_shortcut)).isEnabled = false
                is BottomMenuItem.Default -> if (item.shouldBePrinted) {
                    val target = item.menuTarget
                    val navigation = target.fragment ?: return@forEachIndexed
                    val menuItem = menu.add(Menu.NONE, target.itemId ?: View.generateViewId(), index, target.title.getString(context))
                    target.icon?.let { menuItem.setIcon(it) }
                    val fragment = koin.getOrNull<Fragment>(navigation.clazz) ?: navigation.clazz.java.newInstance()
                    navigation.bundle?.let { fragment.arguments = it }
                    fragments.add(menuItem to fragment)
                }
            }
        }
        return fragments
    }

    /**
     * Opens the tab at [order]; false leaves the bar's selection as it was (the rocket slot, or a
     * tab that needs a signed-in user while none is).
     */
    fun onItemClicked(order: Int, navController: NavController): Boolean {
        val item = bottomMenuItems.getOrNull(order) as? BottomMenuItem.Default ?: return false
        val needsUser = item.menuIdentifier.linkedFeatures()?.any { it is Feature.Authentication } == true
        if (needsUser && !runBlocking(coroutinesDispatcherProvider.io) { tokenRepository.hasConnectedUser() }) {
            _showLoginDialog.value = Event(Unit)
            return false
        }
        val navigation = item.menuTarget.fragment ?: return false
        navController.navigate(navigation.clazz, navigation.bundle)
        return true
    }
}
