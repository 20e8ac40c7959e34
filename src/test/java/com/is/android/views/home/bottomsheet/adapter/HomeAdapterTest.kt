/*
 * Builds a real RecyclerView under Robolectric around the home sheet adapter, gives it one item of
 * each of four kinds, and lays it out at a fixed size so that every row is created and bound. A
 * dynamic proxy implements the interaction listener and records each call's method name and
 * arguments in calls. The test clicks buttons in two rows and reads calls at the end to check
 * which callbacks fired, in what order and with which item. The lifecycle owner is passed to the
 * adapter and is held at RESUMED.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.feature.home.HomeItem
import com.google.android.material.card.MaterialCardView
import com.`is`.android.R
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.poi.POI
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home sheet's list: each kind of item gets its own row, bound to it, whose buttons reach the sheet's listener. */
@RunWith(RobolectricTestRunner::class)
class HomeAdapterTest {

    /**
     * The proxy fills this in call order; each entry holds a method name and its arguments, and
     * args is null for a method with no parameters, hence orEmpty.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * The proxy answers every call with null after recording it, so the test needs no real
     * listener.
     */
    private val interaction = Proxy.newProxyInstance(
        HomeItemInteraction::class.java.classLoader, arrayOf(HomeItemInteraction::class.java)
    ) { _, method, args -> calls += method.name to args.orEmpty().toList(); null } as HomeItemInteraction

    private val owner = object : LifecycleOwner {
        // The state is set to RESUMED at construction and never changed.
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun rowsOf(shown: List<HomeItem>): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        FrameLayout(context).addView(list)
        list.adapter = homeAdapter(interaction, owner, emptyMap(), emptyList()).apply { items = shown }
        // A fixed measure and layout of 1080 by 5000 makes RecyclerView create and bind rows
        // without a window; the height must fit all four rows so each position has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list
    }

    @Test
    fun eachItemGetsItsRowAndItsButtonsReachTheListener() {
        val place = Place().apply { id = "stop_1" }
        val favorite = Favorite("fav_1", "Gym", FavoritePlace.Icon.STAR, POI(place),
            HomeItem.CardOptions(topLeft = true, topRight = true, bottomLeft = false, bottomRight = false))
        val items = listOf(FavoriteHeader, favorite, Recent("Station", POI(place)), CardsSettings())

        val list = rowsOf(items)

        val adapter = list.adapter!!
        assertEquals(4, adapter.itemCount)
        // Four distinct view types for four items means each kind gets its own row type.
        assertEquals(4, (0 until 4).map { adapter.getItemViewType(it) }.toSet().size)

        val favoriteRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        favoriteRow.findViewById<View>(R.id.more).performClick()
        val card = favoriteRow.findViewById<MaterialCardView>(R.id.item_container)
        // The card options round only the top corners: measured on a 100 by 100 rect, top-left is
        // nonzero and bottom-left is zero.
        assertNotEquals(0f, card.shapeAppearanceModel.topLeftCornerSize.getCornerSize(android.graphics.RectF(0f, 0f, 100f, 100f)))
        assertEquals(0f, card.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(android.graphics.RectF(0f, 0f, 100f, 100f)))

        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.button).performClick()

        assertEquals(listOf("onFavoriteItemMenuClick", "onSettingsClicked"), calls.map { it.first })
        // The identity check proves the menu callback received the bound favorite instance itself,
        // not a copy.
        assertTrue(calls[0].second.single() === favorite)
    }
}
