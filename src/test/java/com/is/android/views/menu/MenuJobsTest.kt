package com.`is`.android.views.menu

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.WebView
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.BackendStub
import com.calberio.backend.idle
import com.calberio.backend.openMenuRow
import com.calberio.backend.scrollDownUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.core.util.Feature
import com.calberio.feature.transport.networkplans.ui.NetworkPlansTabFragment
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.type.StringResource
import com.calberio.repository.core.data.transport.NetworkRepository
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.calberio.sdktagmanager.events.XitiChapters
import com.calberio.sdktagmanager.tags.BaseTag
import com.calberio.sdktagmanager.trackbuilder.XitiTrackBuilder
import com.dropbox.android.external.store4.fresh
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.`is`.android.views.authentication.commons.AuthenticationFlowFragment
import com.`is`.android.views.base.BaseContentWebViewFragment
import com.`is`.android.views.othermodes.OtherModesTabFragment
import com.`is`.android.views.menu.data.model.MenuIdentifier
import com.`is`.android.views.menu.data.model.MenuItem
import com.`is`.android.views.menu.data.model.MenuTarget
import com.`is`.android.views.menu.data.model.guessXitiTags
import com.`is`.android.views.menu.domain.GetContactsUseCase
import com.`is`.android.views.menu.domain.StartFacebookMessengerUseCase
import com.`is`.android.views.menu.domain.StartPhoneCallUseCase
import com.`is`.android.views.menu.domain.StartSendContactEmailUseCase
import com.`is`.android.domain.user.User
import com.`is`.android.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The menu's jobs: its items, and the contact items that hand an intent on. */
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val koin get() = GlobalContext.get()
    private lateinit var backend: BackendStub

    /** The stand-in's network, with contacts of our own in several languages. */
    @Before
    fun startBackendWithContacts() = runBlocking {
        val data = JsonParser.parseString(File("stubs/backend/network.json").readText()).asJsonObject
        data.getAsJsonObject("network").add("contacts", JsonArray().apply {
            add(contact("PHONE", "+33100000001", "fr", 2))
            add(contact("PHONE", "+44200000002", "en", 1))
            add(contact("EMAIL", "help@example.org", "", 1))
            add(contact("MESSENGER", "https://m.me/network", "", 2))
        })
        val file = File.createTempFile("network", ".json").apply { writeText(data.toString()); deleteOnExit() }
        backend = BackendStub(file).start()
        loadKoinModules(module {
            single<SharedPreferences> { prefs }
            single { OkHttpClient() }
        })
        prefs.edit().putString("KEY_ADDRESS_IP_CUSTOM_2", backend.address).commit()
        koin.get<AppNetworkManagerImpl>().updateCurrentNetwork(koin.get<NetworkRepository>().network.fresh(Unit))
    }

    @After
    fun stopBackend() = backend.stop()

    private fun contact(type: String, value: String, lang: String, order: Int) = JsonObject().apply {
        addProperty("type", type)
        addProperty("value", value)
        addProperty("lang", lang)
        addProperty("order", order)
    }

    private fun contacts(languageIndex: String): List<AppNetwork.Contact> {
        prefs.edit().putString("pref_app_locale_language", languageIndex).commit()
        return GetContactsUseCase(koin.get<AppNetworkManager>())(app)
    }

    @Test
    fun callAndMessengerItemsHandTheRightIntent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val phone = contacts("2").single { it.type == AppNetwork.ContactType.PHONE }

        StartPhoneCallUseCase()(activity, phone.value)
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals(Uri.parse("tel:+33100000001"), call.data)

        val messenger = contacts("0").single { it.type == AppNetwork.ContactType.MESSENGER }
        StartFacebookMessengerUseCase()(activity, true, messenger.value)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("com.facebook.orca", open.`package`)
        assertEquals(Uri.parse("https://m.me/network"), open.data)

        StartFacebookMessengerUseCase()(activity, false, messenger.value)
        assertNull(shadowOf(activity).nextStartedActivity.`package`)

        val email = contacts("0").single { it.type == AppNetwork.ContactType.EMAIL }
        StartSendContactEmailUseCase()(activity, R.string.menu_item_contact_us, email.value, User().apply { this.email = "rider@example.org" })
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertEquals(listOf("help@example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Contact [Calberio]", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains(app.getString(R.string.menu_item_contact_us)) && body.contains("User e-mail: rider@example.org"))
    }

    @Test
    fun mailWithNoAppToSendItShowsAnError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(app).checkActivities(true)

        StartSendContactEmailUseCase()(activity, 0, "help@example.org")

        val shown = shadowOf(ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog)
        assertEquals(app.getString(R.string.error_generic), shown.title)
    }

    @Test
    fun contactsFollowTheChosenLanguageElseTheLanguageless() {
        assertEquals(listOf("+44200000002"), contacts("1").map { it.value })
        // The device language ("default") keeps the contacts given for every language, by order.
        assertEquals(listOf("help@example.org", "https://m.me/network"), contacts("0").map { it.value })
        // A stored choice that is not a number is read as the device language.
        assertEquals(2, contacts("french").size)
    }

    @Test
    fun theMenusAccountPlansAndCarSharingRowsOpenTheirScreens() {
        val activity = startMainScreen()
        fun open(row: String): Pair<Fragment, List<String>> =
            activity.openMenuRow(row).let { it to it.requireView().texts(shownOnly = true) }.also { activity.onBackPressed(); idle() }
        // signed out, the account row offers the sign-in
        val (signIn, welcome) = open("Register")
        assertTrue(signIn is AuthenticationFlowFragment && welcome.containsAll(listOf("Welcome to", "Calberio")))
        val menu = activity.navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(MENU, menu.scrollDownUntil().filter { it.isNotBlank() })
        assertTrue(open("Plans").first is NetworkPlansTabFragment)
        val (carSharing, stations) = open("Carsharing")
        assertTrue(carSharing is OtherModesTabFragment && stations.containsAll(listOf("Place Bellecour", "P1 Premium")))
    }

    @Test
    fun termsOfUseOpenTheirPage() {
        val activity = startMainScreen()
        val page = activity.openMenuRow("Terms of use") as BaseContentWebViewFragment
        assertTrue("Terms of use" in activity.window.decorView.texts(shownOnly = true))
        assertEquals(app.getString(R.string.cgu_url), shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun itemsNeedTheFeaturesOfTheirTarget() {
        assertEquals(listOf(Feature.Authentication, Feature.Maas), MenuIdentifier.LINKED_SERVICES.linkedFeatures())
        assertEquals(listOf(Feature.Eticketing), MenuIdentifier.TICKETING_BUY.linkedFeatures())
        assertNull(MenuIdentifier.FAVORITES.linkedFeatures())
    }

    @Test
    fun chapterTagsSetAllThreeXitiChapters() {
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
        val card = MenuItem.Card("Card-1", MenuIdentifier.DISRUPTIONS, target(emptyList()))
        val counted = card.copy(target = card.target.copy(notificationCount = 3))
        assertTrue(card.isTheSameAs(counted))
        assertFalse(card.hasTheSameContentAs(counted))
        assertTrue(card.hasTheSameContentAs(card.copy()))
    }

    private companion object {
        val MENU = listOf("Register", "Favorites", "Plans", "Notifications", "Carsharing", "Carpooling", "Useful links",
            "Settings", "Contact us", "Hotline", "Acknowledgements", "Terms of use")
    }

    private fun target(tags: List<BaseTag>) =
        MenuTarget(icon = null, title = StringResource("t"), action = MenuTarget.Action.NONE, tag = null, xitiChapters = tags)
}
