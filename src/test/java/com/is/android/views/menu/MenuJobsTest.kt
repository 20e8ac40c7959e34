/*
 * Drives the main screen's menu under Robolectric against a local backend stub, and checks that
 * its rows open their screens or start the phone's apps with the network's contacts. The Backend
 * rule is built on a copy of the stub's network file that gains four contacts, so every test sees
 * the same phone, email and messaging entries. The contact tests switch a stored language
 * preference and read the contacts back through the use case that the app's Koin container feeds.
 * The last tests call model code directly: the features each menu identifier needs, how target
 * tags fill the three chapters of a track builder, and how a card compares with a copy whose
 * target count changed.
 */
package com.`is`.android.views.menu

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.BackendStub
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.scrollDownUntil
import com.calberio.backend.seenTexts
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.authentication.ui.profile.display.UserProfileTabFragment
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.core.util.Feature
import com.calberio.feature.transport.networkplans.ui.NetworkPlansTabFragment
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.StringResource
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.tags.BaseTag
import com.calberio.sdktagmanager.trackbuilder.XitiTrackBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.authentication.commons.AuthenticationFlowFragment
import com.`is`.android.views.base.BaseContentWebViewFragment
import com.`is`.android.views.othermodes.OtherModesTabFragment
import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuItem
import com.`is`.android.views.menu.data.model.MenuTarget
import com.`is`.android.views.menu.data.model.guessXitiTags
import com.`is`.android.views.menu.domain.GetContactsUseCase
import com.`is`.android.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The menu's jobs: its rows open their screens, and the contact rows hand the network's contacts to the phone's apps. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {

    /** The stand-in, its network with contacts of our own in several languages. */
    @get:Rule
    val backend = Backend(BackendStub(networkWithContacts()))

    /**
     * Getters rather than stored values, so each read asks Robolectric for the application of the
     * running test instead of keeping one captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * The choice is written with commit, which writes synchronously, so the use case reads the new
     * value on its next line. The use case takes its network manager from the Koin container, so a
     * screen must be started first, as the contact test does. The argument is stored as text, as
     * in "1" or "0".
     */
    private fun contacts(languageIndex: String): List<AppNetwork.Contact> {
        prefs.edit().putString("pref_app_locale_language", languageIndex).commit()
        return GetContactsUseCase(GlobalContext.get().get<AppNetworkManager>())(app)
    }

    /** Taps the menu's Contact us row; gives the rows of the contacts' picker that it shows. */
    private fun MainCalbeRio.contactPicker(): List<TextView> {
        // single() fails when no BottomSheetMenu or more than one is attached. Each touchable view
        // of the menu is cast to TextView, so the returned list follows the order of the picker's
        // touchables.
        openMenuRow("Contact us")
        return supportFragmentManager.fragments.filterIsInstance<BottomSheetMenu>().single().requireView().touchables.map { it as TextView }
    }

    /**
     * The Hotline row starts a dial intent with the network's phone number, and the picker's two
     * rows start a mail intent and a view intent; last, with activity checks on, the mail row
     * shows an error dialog.
     */
    @Test
    fun theContactRowsHandTheNetworksContactsToThePhonesApps() {
        val activity = startMainScreen()
        activity.openMenuRow("Hotline")
        // nextStartedActivity takes the oldest intent from the shadow's queue, so each check reads
        // only the intent started by the tap just before it.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals(Uri.parse("tel:+33100000001"), call.data)

        // in the device's language, the contacts given for every language, by order
        assertEquals(listOf("Contact by email", "Contact us"), activity.contactPicker().map { it.text.toString() })
        // The picker is opened again before each tap, through the Contact us row.
        activity.contactPicker()[0].performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertEquals(listOf("help@example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Contact [Calberio]", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // Messenger's page opens in Messenger where the phone has it, else in the browser
        activity.contactPicker()[1].performClick()
        // Before the package is installed, the view intent names no package. Once installPackage
        // registers it with the shadow package manager, the same row aims its intent at that
        // package.
        assertNull(shadowOf(activity).nextStartedActivity.`package`)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.orca" })
        activity.contactPicker()[1].performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("com.facebook.orca", open.`package`)
        assertEquals(Uri.parse("https://m.me/network"), open.data)

        // with no app to send it, the mail shows an error
        shadowOf(app).checkActivities(true)
        activity.contactPicker()[0].performClick()
        assertEquals(app.getString(R.string.error_generic), shadowOf(ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).title)
    }

    @Test
    fun withNoAppToDialTheHotlineRowLeavesTheMenuOpen() {
        val activity = startMainScreen()
        // With activity checks on, the dial intent cannot start; the activity must keep running
        // and the menu fragment that openMenuRow returned must stay resumed.
        shadowOf(app).checkActivities(true)
        val menu = activity.openMenuRow("Hotline")
        assertFalse(activity.isFinishing)
        assertTrue(menu.isResumed)
    }

    /**
     * Of the four added contacts, "1" gives only the phone contact tagged "en". "0" gives the two
     * untagged contacts, email (order 1) before the messaging link (order 2). "french" is not a
     * number, so it is read like "0" and again gives two contacts.
     */
    @Test
    fun contactsFollowTheChosenLanguageElseTheLanguageless() {
        startMainScreen()
        assertEquals(listOf("+44200000002"), contacts("1").map { it.value })
        // The device language ("default") keeps the contacts given for every language, by order.
        assertEquals(listOf("help@example.org", "https://m.me/network"), contacts("0").map { it.value })
        // A stored choice that is not a number is read as the device language.
        assertEquals(2, contacts("french").size)
    }

    @Test
    fun theMenusAccountPlansAndCarSharingRowsOpenTheirScreens() {
        val activity = startMainScreen()
        /** Opens the menu's [row], waits until its screen shows [shows], and goes back to the menu. */
        fun open(row: String, vararg shows: String): Pair<Fragment, List<String>> = activity.openMenuRow(row).let { screen ->
            idleMainLooperUntil { screen.requireView().texts(shownOnly = true).containsAll(shows.toList()) }
            screen to screen.requireView().texts(shownOnly = true)
        }.also { activity.onBackPressed(); idle() }
        // signed out, the account row offers the sign-in
        val (signIn, welcome) = open("Register", "Welcome to", "Calberio")
        assertTrue(signIn is AuthenticationFlowFragment && welcome.containsAll(listOf("Welcome to", "Calberio")))
        // After going back, the current fragment is the menu itself, and its rows live in this
        // RecyclerView.
        val menu = activity.navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // its rows start below the app bar, not under it
        fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
        val bar = activity.findViewById<View>(R.id.mainInstantAppBarLayout)
        assertTrue((0 until menu.childCount).all { top(menu.getChildAt(it)) >= top(bar) + bar.height })
        // each row's title shows with a width and a height, its icon on the same line
        (0 until menu.childCount).map { menu.getChildAt(it) }.forEach { row ->
            val title = row.findViewById<TextView>(R.id.title) ?: return@forEach
            assertTrue(title.text.toString(), title.width > 0 && title.height > 0)
            // The icon's top must lie above the title's bottom edge, so the two share a line. Rows
            // without a title are skipped.
            row.findViewById<View>(R.id.icon)?.let { assertTrue(title.text.toString(), top(it) < top(title) + title.height) }
        }
        // The texts gathered by scrollDownUntil, blank ones dropped, must equal MENU exactly, in
        // the same order.
        assertEquals(MENU, menu.scrollDownUntil().filter { it.isNotBlank() })
        assertTrue(open("Plans").first is NetworkPlansTabFragment)
        val (carSharing, stations) = open("Carsharing", "Place Bellecour", "P1 Premium")
        assertTrue(carSharing is OtherModesTabFragment && stations.containsAll(listOf("Place Bellecour", "P1 Premium")))
    }

    @Test
    fun reopenedSignedInTheUsersRowOpensTheProfile() {
        // The first activity signs in, then backs out. The second startMainScreen runs in the same
        // process and keeps the session, so the account row carries the user's name in place of
        // Register.
        startMainScreen().run { signIn("jane.doe@example.org", "Secret-2024"); onBackPressed(); idle() }
        // the launcher intent again, in the same process: the menu lists the user, whose row shows the profile alone
        val activity = startMainScreen()
        assertTrue(activity.openMenuRow("Jane Doe") is UserProfileTabFragment)
        // The address loads after the profile opens, so the test waits for it before reading the
        // texts seen.
        idleMainLooperUntil { "1 rue de la Gare, 69001 Lyon" in activity.window.decorView.seenTexts() }
        val seen = activity.window.decorView.seenTexts()
        assertTrue(seen.containsAll(listOf("My information", "jane.doe@example.org", "1 rue de la Gare, 69001 Lyon")))
        // A Favorites text would mean the profile shares the screen with another tab.
        assertFalse("Favorites" in seen)
    }

    @Test
    fun termsOfUseOpenTheirPage() {
        val activity = startMainScreen()
        // The cast fails the test when the row opens any other fragment type.
        val page = activity.openMenuRow("Terms of use") as BaseContentWebViewFragment
        assertTrue("Terms of use" in activity.window.decorView.texts(shownOnly = true))
        // the page of the network's server, at the server setting
        val shown = shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The web view must load the stub's address followed by "terms". A plain OkHttp client
        // then fetches that URL, to check that the stub serves an HTML page with that heading.
        assertEquals(backend.stub.address + "terms", shown)
        val served = OkHttpClient().newCall(Request.Builder().url(shown).build()).execute()
        assertEquals("text/html", served.header("Content-Type"))
        assertTrue(served.body!!.string().contains("<h1>Terms of use</h1>"))
    }

    @Test
    fun itemsNeedTheFeaturesOfTheirTarget() {
        // Each identifier lists its features in a fixed order, and one that needs none gives null
        // instead of an empty list.
        assertEquals(listOf(Feature.Authentication, Feature.Maas), MenuIdentifier.LINKED_SERVICES.linkedFeatures())
        assertEquals(listOf(Feature.Eticketing), MenuIdentifier.TICKETING_BUY.linkedFeatures())
        assertNull(MenuIdentifier.FAVORITES.linkedFeatures())
    }

    @Test
    fun chapterTagsSetAllThreeXitiChapters() {
        // chapter3 starts as "old" and ends null: tags with chapters 1 and 2 set all three
        // chapters and clear the one they lack. A builder whose tags carry no chapter key keeps
        // chapter1 as "kept".
        val xiti = XitiTrackBuilder("menu", emptyList()).apply { chapter3 = "old" }
        target(listOf(BaseTag(XitiChapters.CHAPTER_1.value, "survey"), BaseTag(XitiChapters.CHAPTER_2.value, "now")))
            .guessXitiTags(xiti)
        assertEquals(listOf("survey", "now", null), listOf(xiti.chapter1, xiti.chapter2, xiti.chapter3))

        val untouched = XitiTrackBuilder("menu", emptyList()).apply { chapter1 = "kept" }
        target(listOf(BaseTag("type", "event"))).guessXitiTags(untouched)
        assertEquals("kept", untouched.chapter1)
    }

    @Test
    fun aCountOnItsTargetChangesACardsContentNotItsPlace() {
        // The copy's target has a count of 3. The two cards stay the same item, but their content
        // differs; a plain copy matches in content.
        val card = MenuItem.Card("Card-1", MenuIdentifier.DISRUPTIONS, target(emptyList()))
        val counted = card.copy(target = card.target.copy(notificationCount = 3))
        assertTrue(card.isTheSameAs(counted))
        assertFalse(card.hasTheSameContentAs(counted))
        assertTrue(card.hasTheSameContentAs(card.copy()))
    }

    private companion object {
        /** The stand-in's data file, its network given contacts in several languages. */
        fun networkWithContacts(): File {
            // The shared stub file is only read; the edited JSON goes to a temp file removed when
            // the JVM exits.
            val data = JsonParser.parseString(File("stubs/backend/network.json").readText()).asJsonObject
            data.getAsJsonObject("network").add("contacts", JsonArray().apply {
                add(contact("PHONE", "+33100000001", "fr", 2))
                add(contact("PHONE", "+44200000002", "en", 1))
                add(contact("EMAIL", "help@example.org", "", 1))
                add(contact("MESSENGER", "https://m.me/network", "", 2))
            })
            return File.createTempFile("network", ".json").apply { writeText(data.toString()); deleteOnExit() }
        }

        /**
         * An empty lang marks a contact given for every language; order sets its rank among the
         * contacts returned.
         */
        fun contact(type: String, value: String, lang: String, order: Int) = JsonObject().apply {
            addProperty("type", type)
            addProperty("value", value)
            addProperty("lang", lang)
            addProperty("order", order)
        }

        /**
         * The menu's row titles for a signed-out user, top to bottom.
         */
        val MENU = listOf("Register", "Favorites", "Plans", "Notifications", "Carsharing", "Carpooling", "Useful links",
            "Settings", "Contact us", "Hotline", "Acknowledgements", "Terms of use")
    }

    /**
     * Only the chapter tags vary between the targets these tests build; icon and tag stay null,
     * with a placeholder title.
     */
    private fun target(tags: List<BaseTag>) =
        MenuTarget(icon = null, title = StringResource("t"), action = MenuTarget.Action.NONE, tag = null, xitiChapters = tags)
}
